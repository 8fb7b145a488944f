/*
 * LiveData observer that passes every value to onChange. Both adapterId branches behave the same,
 * so the id changes nothing about delivery.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class ObserverAdapter2<T>(private val adapterId: Int, private val onChange: (T) -> Unit) : Observer<T> {
    override fun onChanged(result: T) {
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
