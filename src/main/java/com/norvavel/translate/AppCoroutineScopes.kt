package com.norvavel.translate

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AppCoroutineScopes {
    val dispatcher = Coroutines.createMainScope()

    val handler = CoroutineErrorLogger

    // The same scope and handler, under the names other callers read them by.
    val scope get() = dispatcher
    val appScope get() = dispatcher
    val context get() = handler
    val defaultContext get() = handler

    // Handles uncaught coroutine exceptions without rethrowing them
    object CoroutineErrorLogger :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Only the description string is built, and no exception leaves this method.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }
}
