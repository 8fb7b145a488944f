package com.norvavel.translate

import androidx.lifecycle.Observer

/**
 * 回调观察者对象
 */
class CallbackObserver2(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Every kind, including values other than 0 and 1, reaches the callback, and a null value is
     * passed on too.
     */
    override fun onChanged(value: Any?) {
        // kind tells which screen registered the observer; each one forwards the value unchanged
        when (kind) {
            0 -> {
                // camera result screen
                callback(value)
            }

            1 -> {
                // headset touch mode screen
                callback(value)
            }

            else -> {
                // subtitle translate screen
                callback(value)
            }
        }
    }
}
