/*
 * Click handler that flips the selected state of leftIcon and takes the new state as the
 * rotate-top-screen setting. If that differs from the stored boolean, it posts the new value to
 * the view model and writes it to HeadsetLanguagePreference.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

/**
 * Function1<View, Unit>
 *
 * 点击用于切换 “旋转顶部屏幕” 设置的处理逻辑（更新 UI 并通知 viewModel）
 */

class RotateTopScreenToggleHandler(
    private val fragment: HeadsetSettingsDetailSettingsFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        val defaultValue = false
        val dialog = fragment
        fragment.binding?.leftIcon?.let { switch ->
            val wasSelected = switch.isSelected
            switch.isSelected = !wasSelected
        }

        val viewModel = dialog.viewModel
        // With no binding, nothing is flipped and isChecked reads as false.
        val isChecked = fragment.binding?.leftIcon?.isSelected ?: false

        val oldValue = HeadsetLanguagePreference.getInstance().getBoolean(
            "aissfyg_key_is_rotate_top_screen",
            defaultValue
        )

        // Only a change is posted and saved: for example, stored false with the icon now selected
        // posts true and writes true.
        if (isChecked != oldValue) {
            viewModel.rotateTopScreenEnabled.postValue(isChecked)
            HeadsetLanguagePreference.getInstance().putBoolean(
                "aissfyg_key_is_rotate_top_screen",
                isChecked
            )
        }
    }
}
