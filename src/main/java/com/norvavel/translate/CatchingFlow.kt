package com.norvavel.translate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val catchAction: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {

    /**
     * Values emitted before a failure stay delivered. catchAction may emit more values to the same
     * collector afterwards.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Returns the exception thrown by the upstream flow, if any
        val cause = upstream.collectCatching(collector)
        if (cause != null) {
            collector.catchAction(cause)
        }
    }
}
