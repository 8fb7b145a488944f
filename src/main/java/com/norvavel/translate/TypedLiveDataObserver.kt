/*
 * LiveData observer that passes every new value to consumer; every mode branch makes the same
 * call, so mode does not change what happens.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

/**
 * 类，实现 androidx.lifecycle.Observer，并带一个类型标记字段（Int）
 * 各类型都把变化的值转发给 consumer
 */

class TypedLiveDataObserver(
    private val mode: Int,
    private val consumer: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                consumer(value)
            }

            1 -> {
                consumer(value)
            }

            else -> {
                consumer(value)
            }
        }
    }
}
