/*
 * Window insets listener that sets a view's height to the top system window inset and returns the
 * insets unconsumed.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener4 constructor(
    private val type: Int,
    private val view: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Type 0 and every other type take the same path, and the view's layout params must be
        // MarginLayoutParams or the cast throws.
        when (type) {
            0 -> {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                view.layoutParams = layoutParams
                return insets
            }
        }
        val layoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = insets.systemWindowInsetTop
        view.layoutParams = layoutParams
        return insets
    }

}
