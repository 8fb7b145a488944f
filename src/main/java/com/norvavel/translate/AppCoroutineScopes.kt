package com.norvavel.translate

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AppCoroutineScopes {
    val dispatcher = Coroutines.createMainScope()

    val handler = CoroutineErrorLogger

    // Handles uncaught coroutine exceptions without rethrowing them
    object CoroutineErrorLogger :
        AbstractCoroutineContextElement(ExceptionHandlerElement2.Key2),
        ExceptionHandlerElement2 {
        /**
         * Only the description string is built, and no exception leaves this method.
         */
        override fun handleUncaught(context: CoroutineContext, throwable: Throwable) {
            throwable.toString()
        }
    }
}
