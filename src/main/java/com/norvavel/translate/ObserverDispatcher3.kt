package com.norvavel.translate

import androidx.lifecycle.Observer

/**
 * LiveData observer that forwards each value to [callback].
 *
 * @param kind 0 for CompareResultActivity, any other value for HeadsetTranslateModeFreeFragment
 * @param callback receives the LiveData value
 */
class ObserverDispatcher3(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Both branches forward the value unchanged, null included; kind only marks the owning
        // screen.
        when (kind) {
            0 -> {
                // CompareResultActivity
                callback(it)
            }
            else -> {
                // HeadsetTranslateModeFreeFragment
                callback(it)
            }
        }
    }
}
