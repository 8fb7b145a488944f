/*
 * Suspending wrapper that logs the user out through UserManager.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager

class LogoutCoroutine2 {
    suspend fun run() = UserManager.logout()
}
