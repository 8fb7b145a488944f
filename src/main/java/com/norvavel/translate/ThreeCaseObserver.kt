/*
 * LiveData observer that passes each value it receives to the handler. The type value picks one of
 * three branches, and each branch calls the handler with the value unchanged.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class ThreeCaseObserver(
    private val type: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                handler.invoke(value)
            }
            1 -> {
                handler.invoke(value)
            }
            else -> {
                handler.invoke(value)
            }
        }
    }
}
