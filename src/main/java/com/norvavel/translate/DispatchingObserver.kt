package com.norvavel.translate

import androidx.lifecycle.Observer

// The code tells which screen registered this observer; every branch forwards the value
class DispatchingObserver<T>(
    private val code: Int,
    private val handler: (T) -> Unit
) : Observer<T> {

    /**
     * Every code, known or not, passes the value to handler exactly once.
     */
    override fun onChanged(value: T) {
        when (code) {
            0 -> {
                handler(value)
                return
            }
            1 -> {
                handler(value)
                return
            }
            else -> {
                handler(value)
                return
            }
        }
    }
}
