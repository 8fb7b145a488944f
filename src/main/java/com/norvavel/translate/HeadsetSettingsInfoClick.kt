/*
 * A click handler that opens a CustomDialog. It does nothing when the fragment has no context, as
 * happens when it is not attached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class HeadsetSettingsInfoClick(
    private val fragment: HeadsetSettingsDetailSettingsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        CustomDialog(this.fragment.context ?: return).show()
    }
}
