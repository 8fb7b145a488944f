/*
 * Applies system-bar insets to a layout: mode 0 sets its top margin to the system window top
 * inset. Any other mode sets its top padding to the status-bar inset and zeroes the other
 * paddings.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsApplier(
    private val layout: ConstraintLayout,
    private val mode: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 0: function guide screen, otherwise the landscape screen
        when (mode) {
            0 -> {
                val margin = layout.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = compat.systemWindowInsetTop
                // Reassigning layoutParams requests a new layout so the margin takes effect.
                layout.layoutParams = margin
            }

            else -> {
                layout.setPadding(
                    0,
                    compat.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    0,
                    0
                )
            }
        }
        // The insets are returned unchanged rather than consumed.
        return compat
    }
}
