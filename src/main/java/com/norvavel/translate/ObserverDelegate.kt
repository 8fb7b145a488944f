package com.norvavel.translate

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to the given callback.
 */
class ObserverDelegate(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Null values are forwarded too; the callback must accept null.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
