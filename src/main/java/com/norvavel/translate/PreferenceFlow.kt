/*
 * Turns a flow of Preferences snapshots into the value stored under one entry's key. collect wraps
 * the downstream collector, so each upstream emission is looked up and forwarded in order.
 */
package com.norvavel.translate

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 读取偏好设置中某项值的Flow，值不存在时使用默认值
 */
class PreferenceFlow<T>(private val source: Flow<Any?>, private val key: PreferenceEntry<T>) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(PreferenceFlowCollector(collector, key))
	
	/**
	 * 从Preferences中取出对应值并转发给下游
	 */
	class PreferenceFlowCollector<T>(private val collector: FlowCollector<Any?>, private val entry: PreferenceEntry<T>) : FlowCollector<Any?> {
		override suspend fun emit(value: Any?) {
			// Each upstream value must be a Preferences object, or the cast throws
			// ClassCastException. An absent key yields the entry's defaultValue.
			val data = (value as Preferences)[entry.key] ?: entry.defaultValue
			collector.emit(data)
		}
	}
}
