/*
 * Click handler for a View that sends the fragment's host activity a back press; requireActivity
 * throws if the fragment is not attached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class BackClickAction(val fragment: HeadsetSettingsDetailSettingsFragment) : Function1<View, Unit> {

    override operator fun invoke(view: android.view.View) {
        fragment.requireActivity().onBackPressed()
    }
}
