/*
 * Whenever insets are applied, sets the target view's layout height to the top system window inset
 * and reassigns the params so a new layout is requested. Both type branches do the same thing, and
 * the insets are returned unconsumed.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsHeightListener(
    private val type: Int,
    private val target: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                (target.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = compat.systemWindowInsetTop
                    target.layoutParams = this
                }
            }
            else -> {
                (target.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = compat.systemWindowInsetTop
                    target.layoutParams = this
                }
            }
        }
        return compat
    }
}
