package com.norvavel.translate

import kotlin.coroutines.coroutineContext

// Runs the flow's block through a SafeCollector and always releases its intercepted continuation
abstract class SafeCollector2<T>: Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled, so the continuation is always
            // released.
            safeCollector.releaseIntercepted()
        }
    }
}
