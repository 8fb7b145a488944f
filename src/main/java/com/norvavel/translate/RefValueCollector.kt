/*
 * Collector that keeps the first emitted value in result, then throws AbortFlowException to stop
 * the flow.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefValueCollector<T>(
    private val result: Ref.ObjectRef<T?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        result.element = value

        throw AbortFlowException(this)
    }
}
