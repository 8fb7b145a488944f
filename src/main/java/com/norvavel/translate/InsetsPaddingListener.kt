/*
 * Pushes a ConstraintLayout below the system window area by setting its top margin to the top
 * system window inset each time insets are applied. Both modes do the same thing, and the insets
 * are passed on unconsumed so other views still receive them.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    private val targetView: ConstraintLayout,
    private val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 0：PhoneLoginWebClientActivity；其它：AboutUsActivity
        when (mode) {
            0 -> {
                // The view's layout params must be MarginLayoutParams or the cast throws;
                // reassigning them makes the view request a new layout.
                targetView.layoutParams = (targetView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // A top inset of 63 pixels, for example, gives a top margin of 63.
                    topMargin = insets.systemWindowInsetTop
                }
                return insets
            }
            else -> {
                targetView.layoutParams = (targetView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.systemWindowInsetTop
                }
                return insets
            }
        }
    }
}
