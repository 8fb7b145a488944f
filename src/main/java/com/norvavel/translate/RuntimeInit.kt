package com.norvavel.translate

/**
 * The class-load hook the app's holder objects call from their init blocks (WeChatApiHolder): the
 * holders need no set-up beyond being loaded, so there is nothing more to run.
 */
object RuntimeInit {
    @JvmStatic
    fun ensureInitialized() {
    }
}
