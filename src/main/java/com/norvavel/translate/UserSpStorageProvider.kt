/*
 * Factory function that returns a new UserSpStorage on every call.
 */
package com.norvavel.translate

internal object UserSpStorageProvider : Function0<UserSpStorage> {

    override fun invoke(): UserSpStorage = UserSpStorage()
}
