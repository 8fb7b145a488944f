package com.norvavel.translate

import android.view.View

class ScrollAlphaListener(fragment: SettingsFragment) : View.OnScrollChangeListener {
    val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    // Hides the seek bar bubble and fades the top bar in over the first 173dp of scrolling.
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.binding?.seekBar?.let {
            // Every scroll event hides the bubble, whatever the direction.
            it.hideBubble()
            it.isBubbleShowing = false
        }
        // Scrolling half of 173dp gives alpha 0.5; 173dp or more is clamped to 1.
        var alpha = scrollY.toFloat() / DensityUtils.dpToPx(173.0f)
        if (alpha >= 1.0f) {
            alpha = 1.0f
        }
        fragment.binding?.spacer?.alpha = alpha
    }
}
