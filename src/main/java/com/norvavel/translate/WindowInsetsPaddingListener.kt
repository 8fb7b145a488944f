/*
 * Adjusts a ConstraintLayout for the top system inset whenever window insets are dispatched, with
 * mode choosing how. Modes 0 and 1 set the layout's top margin to the top system-window inset. Any
 * other mode sets the top padding to the status-bar inset, or to 36dp when that inset is 0, and
 * sets all other padding to 0. The insets are returned unchanged, so they are not consumed here.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import com.raltevo.simple.module.history.TextTranslationHistoryActivity
import com.raltevo.simple.module.vip.VipSingleItemActivity

class WindowInsetsPaddingListener(
    private val layout: ConstraintLayout,
    private val mode: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (mode) {
            0 -> {
                DocumentTranslationHistoryActivity.initialCode
                // The cast requires the layout's parent to give it MarginLayoutParams; otherwise
                // it throws ClassCastException.
                val layoutParams =
                    layout.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = insets.systemWindowInsetTop
                // Setting the params again makes the view request a new layout, so the new margin
                // takes effect.
                layout.setLayoutParams(layoutParams)
            }
            1 -> {
                TextTranslationHistoryActivity.initialCode
                val layoutParams2 =
                    layout.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams2.topMargin = insets.systemWindowInsetTop
                layout.setLayoutParams(layoutParams2)
            }
            else -> {
                // VIP 页面状态栏内边距处理
                VipSingleItemActivity.defaultValue
                // Example: a status-bar inset of 63 gives 63 pixels of top padding, while an inset
                // of 0 falls back to dpToPx(36f). Left, right and bottom padding are reset to 0 in
                // every case.
                layout.setPadding(
                    0,
                    (if (insets.getInsets(WindowInsetsCompat.Type.statusBars()).top == 0) DisplayUtils.dpToPx(
                        36.0f
                    ) else insets.getInsets(WindowInsetsCompat.Type.statusBars()).top),
                    0,
                    0
                )
            }
        }
        return insets
    }
}
