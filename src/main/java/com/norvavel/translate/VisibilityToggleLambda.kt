/*
 * Shows the headset settings layout only when the observed value is 2. Null or any other value
 * hides it, and nothing changes while the fragment's binding is null.
 */
package com.norvavel.translate

import androidx.core.view.isVisible
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class VisibilityToggleLambda(private val fragment: HeadsetSettingsDetailSettingsFragment) : Function1<Int?, Unit> {

    override fun invoke(integer: Int?) {
        if (integer != null && integer == 2) {
            fragment.binding?.headsetLayout?.isVisible = true
        } else {
            fragment.binding?.headsetLayout?.isVisible = false
        }
    }
}
