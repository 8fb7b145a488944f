package com.norvavel.translate

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the MutableStateFlow that view models keep their state in. */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
