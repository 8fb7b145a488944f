/*
 * Applies a top inset to a target chosen by mode and returns the insets unconsumed. Mode 0 casts
 * target to ConstraintLayout and sets its top margin to the status-bar inset. Any other mode casts
 * it to BaseScreenBinding and pads containerLayout's top by the system-bar inset.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsListener2(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when(mode) {
            0 -> {
                val layout = target as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Reassigning layoutParams makes the new margin take effect.
                layout.layoutParams = params
            }

            else -> {
                val layout = target as BaseScreenBinding
                layout.containerLayout.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
            }
        }
        return insets
    }
}
