/*
 * Click handler for a headset settings screen. It flips the check icon's selected state, then
 * compares the new state with the stored auto-end pick-up flag, whose default is true.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

internal class AutoEndPickUpToggleAction(
    private val fragment: HeadsetSettingsDetailSettingsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.binding?.checkIcon?.isSelected =
            !(fragment.binding?.checkIcon?.isSelected == true)
        val viewModel = fragment.viewModel
        val selected = fragment.binding?.checkIcon?.isSelected == true
        val currentValue = HeadsetLanguagePreference.Provider.getInstance().getBoolean(
            "aissfyg_key_auto_end_pick_up_voice",
            true
        )
        // The view model and the preference are only written when the state differs from the
        // stored value. If binding is null, selected reads false.
        if (selected != currentValue) {
            viewModel.autoEndPickUpEnabled.postValue(selected)
            HeadsetLanguagePreference.Provider.getInstance().putBoolean(
                "aissfyg_key_auto_end_pick_up_voice",
                selected
            )
        }
    }
}
