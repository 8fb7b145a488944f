/*
 * Takes a volume value and shows it as decimal text in the fragment's title. It does nothing when
 * the binding or title view is gone.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class VolumeTextUpdater(
    private val fragment: HeadsetSettingsDetailSettingsFragment
) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        fragment.binding?.titleText?.text = volume.toString()
    }
}
