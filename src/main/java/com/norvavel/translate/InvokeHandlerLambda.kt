/*
 * Runs the holder's block as a suspend call, or returns null without one.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.invokeHandler(rx1: CallbackHolder<T>): T? {
    @Suppress("UNCHECKED_CAST")
    return (rx1.block as (suspend () -> T?)?)?.invoke()
}
