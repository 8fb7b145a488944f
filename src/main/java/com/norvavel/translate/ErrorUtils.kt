package com.norvavel.translate

/** okio's check for the AssertionError Android throws from a failed getsockname (its internal isAndroidGetsocknameError). */
object ErrorUtils {
    fun isSocketAssertionError(e: AssertionError): Boolean =
        e.cause != null && e.message?.contains("getsockname failed") ?: false
}
