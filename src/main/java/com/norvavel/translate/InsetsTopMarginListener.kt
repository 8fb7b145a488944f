/*
 * Copies the system window top inset into the layout's top margin each time insets are dispatched,
 * then returns those insets.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsTopMarginListener(private val layout: ConstraintLayout, private val mode: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(mode) {
            0 -> {
                // The layout's params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                val lp =
                    layout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                // Reassigning layoutParams is what requests a new layout; changing lp's margin
                // alone would not re-measure the view.
                layout.layoutParams = lp
            }

            else -> {
                val lp =
                    layout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                layout.layoutParams = lp
            }
        }
        // Returning the insets unchanged, rather than consuming them, lets them keep dispatching
        // to child views.
        return insets
    }
}
