/*
 * LiveData observer that passes each value it receives to the handler. The type value picks type 0
 * or any other, and both branches call the handler with the value unchanged.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class TwoCaseObserver(
    private val type: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                handler.invoke(value)
            }
            else -> {
                handler.invoke(value)
            }
        }
    }
}
