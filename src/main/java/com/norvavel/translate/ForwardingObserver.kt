/*
 * LiveData observer that hands each new value to a wrapped function, with the kind number only
 * choosing which branch runs.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class ForwardingObserver(
    private val kind: Int,
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // All three branches call the function with the same value, so any kind, unknown ones
        // included, forwards the value unchanged.
        when (kind) {
            0 -> {
                EditResultActivity.defaultState
                function(t)
            }
            1 -> {
                HeadsetTranslateModeTouchFragment.defaultMode
                function(t)
            }
            else -> {
                HeadsetSettingsDetailSettingsFragment.defaultValue
                function(t)
            }
        }
    }
}
