/*
 * Click handler that lowers the headset font size by one, never below 14, in the view model and
 * stored preference together.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment
import kotlin.math.max

class FontSizeDecreaseAction(private val fragment: HeadsetSettingsDetailSettingsFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        val s = fragment.viewModel.fontSize

        // An unset value stops here, so nothing is posted or saved.
        val oldValue = s.value ?: return
        val newValue = max(14, oldValue - 1) //最小值=14
        // For example, 16 becomes 15 and 14 stays 14.
        s.postValue(newValue)
        HeadsetLanguagePreference.instance.putInt(
                "aissfyg_key_font_size", newValue)

    }
}
