/*
 * On each click, flips the selected state of the headset settings speaker icon and saves the new
 * state as a boolean preference.
 */
package com.norvavel.translate

import android.view.View
import android.widget.ImageView
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class AutoPlayToggleLambda(
    private val thisRef: HeadsetSettingsDetailSettingsFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val vb = (thisRef.binding as HeadsetSettingBinding?)
        val autoPlayView: ImageView? = vb?.speakerIcon
        if (autoPlayView != null) {
            val lastSelected = vb?.speakerIcon?.isSelected ?: true
            val currentSelected = !lastSelected
            autoPlayView.isSelected = currentSelected
        }
        // Stores the icon's state after the flip; if the binding or the icon is missing, false is
        // written.
        HeadsetLanguagePreference.instanceLazy.value.putBoolean(
            "aissfyg_key_is_not_auto_play",
            vb?.speakerIcon?.isSelected ?: false
        )
    }
}
