/*
 * Lazily creates a single VisitorApi client from the shared Retrofit instance the first time it is
 * accessed.
 */
package com.norvavel.translate

object ApiServiceHolder {
    val apiService: VisitorApi by lazy {
        ServiceLocator.instance.retrofit.create(VisitorApi::class.java)
    }
}
