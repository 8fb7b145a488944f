/*
 * Set on a view, it receives each insets dispatch and rewrites only the top margin of a separate
 * target image view.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pushes the view below the system bars, plus 10dp.
 */
class TopInsetsListener(
    val targetView: ImageView
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The cast throws if the target's layout params are not margin params.
        val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
        // The top system-bar inset is added to dpToPx(10f); for example, an inset of 72 plus 30
        // gives a top margin of 102.
        val left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + DensityUtils.dpToPx(10f)
        // Left, right and bottom margins keep their current values.
        params.setMargins(params.leftMargin, left, params.rightMargin, params.bottomMargin)
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }
}
