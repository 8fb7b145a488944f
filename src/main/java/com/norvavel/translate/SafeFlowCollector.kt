/*
 * Wraps a flow collector so that every emitted value is passed through
 * ScrollHelper.withCoroutineContext with a fixed context and a thread-context count.
 */
package com.norvavel.translate

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class SafeFlowCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * The count is computed once at construction and reused on every emit.
     */
    val threadContextState = ThreadContextUtils.threadContextCount(context)

    val action = SafeCollectorEmitAction(collector)

    override suspend fun emit(value: T) {
        ScrollHelper.withCoroutineContext(context, value, threadContextState, action)
    }

    // Forwards each value to the wrapped collector.
    class SafeCollectorEmitAction<T>(private val collector: FlowCollector<T>) : suspend (T) -> Unit {
        override suspend fun invoke(value: T) {
            collector.emit(value)
        }
    }
}
