package com.norvavel.translate

import androidx.lifecycle.Observer

class ObserverAdapter2(private val adapterId: Int, private val onChange: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Both branches forward the value unchanged; adapterId only records which screen
        // registered.
        when (adapterId) {
            // observer registered by DocumentTransActivity
            0 -> {
                onChange(result)
            }
            // observer registered by HeadsetTranslateModeOutputFragment
            else -> {
                onChange(result)
            }
        }
    }
}
