/*
 * Sets the view's height to the top system-window inset and returns the insets unconsumed. In
 * either mode, the view's layout params must be MarginLayoutParams, or the cast throws
 * ClassCastException.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ViewInsetsListener(
    @JvmField val mode: Int,
    @JvmField val view: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(mode) {
            0 -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                // Reassigning layoutParams makes the new height take effect.
                view.layoutParams = params
            }

            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                view.layoutParams = params
            }
        }
        return insets
    }
}
