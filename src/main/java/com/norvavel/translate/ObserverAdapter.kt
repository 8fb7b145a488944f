/*
 * Passes each LiveData value unchanged to the callback, whatever type value was given.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

/**
 * 将LiveData的变化转交给回调
 */
class ObserverAdapter<T>(private val type: Int, private val callback: (T) -> Unit) :
    Observer<T> {
    /**
     * LiveData calls observers on the main thread, so the callback runs there.
     */
    override fun onChanged(data: T) {
        when (type) {
            0 -> {
                callback.invoke(data)
            }

            1 -> {
                callback.invoke(data)
            }

            2 -> {
                callback.invoke(data)
            }

            else -> {
                callback.invoke(data)
            }
        }
    }
}
