/*
 * Runs as a cancellation handler that ignores the cause, passes the stored value to the callback
 * through CallbackInvoker, and sends any returned exception to the context's coroutine exception
 * handler.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

/**
 * 取消时把未送达的值交给回调处理，回调抛出的异常交给协程上下文处理。
 */
internal class ResultDispatchLambda<T>(
    @JvmField val callback: (T?) -> Unit,
    @JvmField val value: T?,
    @JvmField val context: CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        val e = CallbackInvoker.invokeCatching(callback, value, null)
        if (e != null) context.handleCoroutineException(e)
    }
}
