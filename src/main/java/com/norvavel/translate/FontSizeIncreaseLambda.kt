/*
 * Raises the headset font size by one step when a view is clicked, capped at 22, updating the view
 * model's value and KeyValueStore together.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class FontSizeIncreaseLambda(
    private val fragment: HeadsetSettingsDetailSettingsFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val defData = HeadsetSettingsDetailSettingsFragment.defaultData
        val fontSize = fragment.viewModel.fontSize
        // With no current value the click does nothing; otherwise 21 becomes 22 and 22 stays 22.
        val currentSize = fontSize.value ?: return
        val newSize = if (currentSize + 1 > 22) 22 else currentSize + 1
        fontSize.postValue(newSize)
        KeyValueStore.getInstance().putInt("aissfyg_key_font_size", newSize)
    }
}
