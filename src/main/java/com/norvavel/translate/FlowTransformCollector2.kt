/*
 * Applies the stored suspend transform to each value and emits the transformed result through the
 * given emitter, keeping the original value out of the stream.
 */
package com.norvavel.translate

class FlowTransformCollector2<T>(private val transform: suspend (T) -> Any?) {
    suspend fun emitTransformed(action: ValueEmitter<Any?>, value: T) {
        action.emit(transform(value))
    }
}
