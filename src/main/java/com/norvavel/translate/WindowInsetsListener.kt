/*
 * Sizes the personal center screen's top area to the status-bar inset: it pads the binding's
 * spacer, sets headerSpacer's height, passes the value to the seek bar, and returns the insets
 * unchanged.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(
    private val pcFragment:PersonalCenterFragment,
    private val headerSpacer:View
) : OnApplyWindowInsetsListener{
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 顶部导航栏与垫片适配系统状态栏高度
        pcFragment.binding?.spacer?.let { it.setPadding(it.paddingLeft,insets.systemWindowInsetTop,it.paddingRight,it.paddingBottom) }
        val lp = headerSpacer.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = insets.systemWindowInsetTop
        pcFragment.binding?.seekBar?.setStatueHeight(insets.systemWindowInsetTop)
        // Assigning layoutParams again requests a layout, so the new height takes effect.
        headerSpacer.layoutParams = lp

        return insets
    }
}
