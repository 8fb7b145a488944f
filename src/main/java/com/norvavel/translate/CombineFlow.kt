/*
 * Merges the given flows with combine, so nothing is emitted until each source has emitted, then
 * passes the first five latest values to transform and emits its result.
 */
package com.norvavel.translate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val transform: CombineFunction
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(*flows) { values ->
            val a = values[0]
            val b = values[1]
            val c = values[2]
            val d = values[3]
            val e = values[4]
            transform(a, b, c, d, e)
        }.collect(collector)
    }
}
