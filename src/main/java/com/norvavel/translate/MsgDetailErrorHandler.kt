package com.norvavel.translate

/**
 * Shared error callback; every Throwable passed in is dropped.
 */
object MsgDetailErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Failures are ignored here.
    }
}
