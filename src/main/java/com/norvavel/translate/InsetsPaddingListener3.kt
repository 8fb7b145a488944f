/*
 * Window insets listener that sets a view's height to the top system-window inset, so a 24 px
 * status bar gives a 24 px tall view. The height is set the same way whatever the type.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener3(private val type: Int, private val view: View) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        if (type == 0) {
            // The cast throws if the view's layout params are not MarginLayoutParams.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.height = insets.systemWindowInsetTop
            view.layoutParams = params
        } else {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.height = insets.systemWindowInsetTop
            view.layoutParams = params
        }
        return insets
    }
}
