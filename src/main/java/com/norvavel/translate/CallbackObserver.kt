/*
 * Hands every value this Observer receives, including null, straight to the stored callback, so
 * the observed LiveData drives that callback on each change.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class CallbackObserver(
    private val type: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Whatever the type, whether 0, 1 or any other number, every branch ends in the same callback
     * call with the received value.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> DocumentTransActivity.DEFAULT_STATE
            1 -> HeadsetTranslateModeFreeFragment.DEFAULT_INDEX
            else -> HeadsetTranslateModeOutputFragment.DEFAULT_INDEX
        }
        callback(value)
    }
}
