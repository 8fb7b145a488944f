/*
 * Builds a flow that first runs transform against a SafeCollector wrapping the downstream
 * collector and releases that wrapper. It then collects upstream straight into the unwrapped
 * collector.
 */
package com.norvavel.translate

import kotlin.coroutines.coroutineContext

class FlowTransformCollector<T>(
    val transform: suspend FlowCollector<T>.() -> Unit,
    val upstream: Flow<T>
): Flow<T>{
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            transform.invoke(safeCollector)
        } finally {
            // Runs in finally, so the wrapper is released even when transform throws.
            safeCollector.releaseIntercepted()
        }
        // Reached only after transform returns normally, so an exception from transform stops
        // upstream from being collected.
        upstream.collect(collector)
    }
}
