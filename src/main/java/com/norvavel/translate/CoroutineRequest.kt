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
class RequestCoroutine<T>(
    private val dispatcher: CoroutineContext,
    private val request: CoroutineRequest<T>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = request.block ?: return
        val result = block()
        withContext(dispatcher) { request.onSuccess?.invoke(result) }
    }
}
