/*
 * Coroutine context element that passes uncaught exceptions to the holder's otherLambda when it is
 * set; the shared key means a context holds at most one such handler.
 */
package com.norvavel.translate

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineExceptionHandlerElement(private val handlerHolder: LambdaHolder) : AbstractCoroutineContextElement(ExceptionHandlerElement2.Key2.INSTANCE), ExceptionHandlerElement2 {
    public override fun handleUncaught(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        (handlerHolder.otherLambda as ((Throwable) -> Unit)?)?.invoke(exception)
    }
}
