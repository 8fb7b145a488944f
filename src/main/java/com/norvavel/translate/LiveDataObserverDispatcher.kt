/*
 * LiveData observer that forwards each value, null included, to one handler; every type branch
 * makes the same call.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class LiveDataObserverDispatcher(val type: Int, val handler: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                handler(t)
            }
            1 -> {
                handler(t)
            }
            2 -> {
                handler(t)
            }
            else -> {
                handler(t)
            }
        }
    }
}
