package com.norvavel.translate

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A request run in a coroutine: [block] does the work, [onSuccess] gets its result, and [onError]
 * gets what it threw (through [RequestExceptionHandler] on the launch).
 */
class CoroutineRequest<T> {
    @JvmField var block: (suspend () -> T)? = null
    @JvmField var onSuccess: ((T) -> Unit)? = null
    @JvmField var onError: ((Throwable) -> Unit)? = null
}

/** Hands an uncaught failure of the request's coroutine to its [CoroutineRequest.onError]. */
class RequestExceptionHandler(private val request: CoroutineRequest<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        request.onError?.invoke(exception)
    }
}

/** The launch body: runs the request's block, then its onSuccess on [dispatcher]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> RequestCoroutine(
    dispatcher: CoroutineContext,
    request: CoroutineRequest<T>,
    continuation: Continuation<*>? = null,
): suspend CoroutineScope.() -> Unit = {
    val block = request.block
    if (block != null) {
        val result = block()
        withContext(dispatcher) { request.onSuccess?.invoke(result) }
    }
}
