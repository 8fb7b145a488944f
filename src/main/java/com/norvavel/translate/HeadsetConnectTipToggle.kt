/*
 * A click handler that flips the selected state of the headset settings' right icon and stores the
 * new state as the connect-tip preference.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class HeadsetConnectTipToggle(private val fragment: HeadsetSettingsDetailSettingsFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    val fragment = fragment
    val binding = fragment.binding as HeadsetSettingBinding?
    val tipToggle = binding?.rightIcon
    if (tipToggle != null) {
      tipToggle.isSelected = !tipToggle.isSelected
    }

    val preferences = HeadsetLanguagePreference.Provider.getInstance()
    // The state is read after the flip, so the saved value matches the icon; without a binding,
    // false is stored.
    val isSelected = binding?.rightIcon?.isSelected ?: false
    preferences.putBoolean("aissfyg_key_is_open_connect_tip", isSelected)
  }
}
