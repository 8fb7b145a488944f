/*
 * Window insets listener that sets a constraint layout's top margin to the system window top
 * inset, so its content starts below the status bar.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 处理顶部插入事件的监听器实现
 * 将该监听器应用于视图，以便自动调整其顶部边距以适应系统状态栏
 *
 * type 0 用于 CropImageActivity，其他值用于 WebClientActivity
 */
class StatusBarMarginListener(private val view: ConstraintLayout, private val type: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view0: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (type) {
            0 -> {
                // The stored view's layout params must be margin params, or this cast throws.
                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                // Reassigning layoutParams makes the view lay out again with the new margin.
                view.layoutParams = lp
            }

            else -> {
                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                view.layoutParams = lp
            }
        }
        // The insets are passed on unchanged, so other handlers still receive them.
        return insets
    }
}
