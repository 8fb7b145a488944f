package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

/** Last resort for a coroutine failure no handler took: the thread's uncaught-exception handler. */
object FallbackExceptionHandler {
    fun handle(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
