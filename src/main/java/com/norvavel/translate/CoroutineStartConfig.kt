package com.norvavel.translate

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of a launch whose callbacks sit in a CallbackHolder (the request DSL that
 * ResultDispatcher runs): a failure of the request goes to the holder's onError.
 */
class CoroutineStartConfig(private val holder: CallbackHolder<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        holder.onError?.invoke(exception)
    }
}
