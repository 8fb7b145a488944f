package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopMarginInsetsListener(
    val view: ConstraintLayout,
    val mode: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Used by the login and camera result screens; every mode pushes the view below the status bar
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            insets.systemWindowInsetTop
        // Reassigning the same params object triggers a new layout pass, so the changed top margin
        // takes effect.
        view.layoutParams = view.layoutParams
        // Insets are returned unconsumed, so other listeners and child views still receive them.
        return insets
    }
}
