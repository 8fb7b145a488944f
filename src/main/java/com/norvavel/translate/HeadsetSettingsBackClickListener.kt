/*
 * Click handler that sends a back press to the activity hosting the headset settings screen.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment

class HeadsetSettingsBackClickListener(private val fragment: HeadsetSettingsFragment) :
    (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        fragment.requireActivity().onBackPressed()
    }
}
