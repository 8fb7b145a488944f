package com.norvavel.translate

object ApiServiceHolder {
    /**
     * Built on first access, and lazy's default locking gives one shared instance across threads.
     */
    val apiService: VisitorApi by lazy {
        NetworkClient.getInstance().retrofit.create(VisitorApi::class.java)
    }
}
