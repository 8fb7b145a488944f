package com.norvavel.translate

import com.tools.pay.PaySdk

/**
 * The account calls of the cancel-account page (LogoutActivity): logout() cancels (注销) the
 * signed-in account on the pay server, which then leaves the device with its own unsigned user.
 */
object UserRepository {
    suspend fun logout(): Boolean = PaySdk.unregister()
}
