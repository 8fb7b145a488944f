/*
 * Passes each numeric value the flow emits to the action after converting it to Int with toInt.
 */
package com.norvavel.translate

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的数值转为Int后回调的流收集器
 */
class FunctionFlowCollector(private val action: (Int) -> Unit) : FlowCollector<Number> {
	override suspend fun emit(value: Number) = action(value.toInt())
}
