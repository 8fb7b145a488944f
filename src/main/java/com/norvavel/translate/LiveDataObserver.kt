/*
 * Passes each LiveData value on to the callback. The tag only selects between two branches that
 * both invoke the callback with the same value, so tag 0 and any other tag behave alike.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer
import com.raltevo.simple.module.camera.result.CropImageActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class LiveDataObserver<T>(private val tag: Int, private val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        when (tag) {
            0 -> {
                val ZERO_VALUE = CropImageActivity.ZERO_VALUE
                callback.invoke(value)
            }
            else -> {
                val DEFAULT_INDEX = HeadsetTranslateModeFreeFragment.DEFAULT_INDEX
                callback.invoke(value)
            }
        }
    }
}
