/*
 * Observer for the headset settings screen that takes a pair of connected flag and device. It
 * switches the views between a connected layout, showing the device name, address, detail and
 * subtitle, and a not-connected layout, showing the footer and a fixed label.
 */
package com.norvavel.translate

import androidx.core.view.isVisible
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment

class HeadsetStatusHandler(private val fragment: HeadsetSettingsFragment) :
    (Pair<Boolean, HeadsetDevice?>) -> Unit {

    override fun invoke(connectedStatus: Pair<Boolean, HeadsetDevice?>) {
        val isConnect = connectedStatus.first
        val device = connectedStatus.second
        fragment.binding?.apply {
            // Both conditions must hold: a connected flag with a null device still falls into the
            // not-connected branch.
            if (isConnect && device != null) {
                badge.text = device.name
                detail.isVisible = true
                footer.isVisible = false

                title.text = device.address
                title.isVisible = true
                subtitle.isVisible = true

            } else {
                badge.text = fragment.getString(R.string.not_connected)
                detail.isVisible = false
                footer.isVisible = true

                // The text is cleared as well as hidden, so no earlier address stays in the view.
                title.text = ""
                title.isVisible = false
                subtitle.isVisible = false
            }
        }
    }
}
