/*
 * Suspending wrapper that logs the current user out through the user manager.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager

suspend fun LogoutCoroutine() = UserManager.logout()
