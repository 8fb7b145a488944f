/*
 * Window-insets listener that sets the height of a given view, not the view the insets are
 * dispatched to, to the top system window inset, and passes the insets on unchanged.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener2(private val kind: Int, private val view: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                // The view's layout params must be MarginLayoutParams, or the cast throws
                // ClassCastException.
                val params = view.layoutParams
                (params as ViewGroup.MarginLayoutParams).height = insets.systemWindowInsetTop

                // Reassigning the params makes the view request a new layout with the new height.
                view.layoutParams = params
                insets
            }
            else -> {
                val params = view.layoutParams
                (params as ViewGroup.MarginLayoutParams).height = insets.systemWindowInsetTop

                view.layoutParams = params
                insets
            }
        }
    }
}
