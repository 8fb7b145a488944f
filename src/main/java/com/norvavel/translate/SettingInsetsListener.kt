/*
 * Applies the top system inset to the settings screen when window insets arrive. The scroll
 * container gets it as top padding, the given root view gets it as height and the seek bar
 * receives it too. The insets are returned unconsumed.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.raltevo.simple.module.setting.SettingActivity

class SettingInsetsListener(val activity: SettingActivity, val rootView: View) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = insets.systemWindowInsetTop
        // When the binding is null, the padding and seek bar steps are skipped, but the root view
        // height is still applied.
        val settingBinding = activity.binding as ActivitySettingBinding?
        if (settingBinding != null) {
            settingBinding.scrollContainer?.let {
                it.setPadding(it.paddingLeft, topInset, it.paddingRight, it.paddingBottom)
            }
        }
        val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
        params.height = topInset
        val seekBarBinding = activity.binding as ActivitySettingBinding?
        if (seekBarBinding != null) {
            seekBarBinding.progressSeekBar?.let {
                it.setStatueHeight(topInset)
            }
        }
        // The edited params are assigned back so that the new height takes effect.
        rootView.layoutParams = params
        return insets
    }


}
