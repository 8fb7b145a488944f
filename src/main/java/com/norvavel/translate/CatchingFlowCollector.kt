/*
 * Wraps a FlowCollector so that any Throwable thrown by the delegate's emit is stored in the
 * shared ref and then rethrown unchanged.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class CatchingFlowCollector<T>(
    private val delegate: FlowCollector<T>,
    private val error: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            error.element = e
            throw e
        }
    }
}
