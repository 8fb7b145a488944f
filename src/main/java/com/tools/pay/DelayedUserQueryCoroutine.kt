/*
 * Waits 500 ms without blocking the thread, then calls PaySdk.queryUser.
 */
package com.tools.pay

import kotlinx.coroutines.delay

suspend fun delayedUserQueryCoroutine() {
    delay(500)
    PaySdk.queryUser()
}
