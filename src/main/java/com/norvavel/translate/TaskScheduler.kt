package com.norvavel.translate

/**
 * Tagged delayed work on the main thread (MainThreadPoster's tagged posts); ML Kit's component
 * registry also names the type as one of its services.
 */
open class TaskScheduler {
    companion object {
        /** Runs [block] after [delayMillis] ms; a later post or removal under [tag] names it. */
        @JvmStatic
        fun postDelayed(block: () -> Unit, tag: String, delayMillis: Long) =
            MainThreadPoster.postDelayedWithTag(tag, delayMillis) { block() }
    }
}
