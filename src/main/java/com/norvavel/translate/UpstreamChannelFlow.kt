/*
 * Base class for flows that wrap an upstream flow with an added context, capacity and overflow
 * policy. When capacity is -3, collect takes shortcuts: it collects directly if the added context
 * changes nothing, and it switches context in place if the interceptor stays the same. Otherwise
 * it falls back to Flow2's collection. Subclasses supply collectInternal, which both collect and
 * collectTo use.
 */
package com.norvavel.translate

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField

abstract class UpstreamChannelFlow<S, T>(
    @JvmField val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow2<T>(context, capacity, onBufferOverflow) {

    abstract suspend fun collectInternal(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == -3) {
            val currentContext = coroutineContext
            val newContext = currentContext + context
            // Adding elements that are already present gives an equal context, so upstream is
            // collected right here with no context switch.
            if (newContext == currentContext) {
                collectInternal(collector)
                return
            }
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                // Collectors that are already CollectorAdapter or NoOpCollector are passed through
                // as they are; any other collector is wrapped together with the current context.
                val safeCollector = if (collector is CollectorAdapter<*> || collector is NoOpCollector) collector else SafeFlowCollector(collector, currentContext)
                withCoroutineContext(newContext, safeCollector, threadContextCount(newContext), FlowCollectSuspend(this, null))
                return
            }
        }
        super.collect(collector)
    }

    override fun toString(): String {
        return "$upstream -> ${super.toString()}"
    }

    override suspend fun collectTo(it: RecordCollection<in T>) {
        collectInternal(CollectorAdapter(it))
    }
}
