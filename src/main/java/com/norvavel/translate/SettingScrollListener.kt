package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

/** The settings page's scroll: like the Me tab's, hides the speed bar's bubble and fades the top bar in over the first 173dp. */
class SettingScrollListener(private val activity: SettingActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.binding?.progressSeekBar?.let {
            it.hideBubble()
            it.isBubbleShowing = false
        }
        var alpha = scrollY.toFloat() / DensityUtils.dpToPx(173.0f)
        if (alpha >= 1.0f) {
            alpha = 1.0f
        }
        activity.binding?.overlayView?.alpha = alpha
    }
}
