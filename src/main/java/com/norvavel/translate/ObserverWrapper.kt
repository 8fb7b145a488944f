/*
 * Forwards each observed value, null included, to a plain Kotlin callback.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class ObserverWrapper(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
