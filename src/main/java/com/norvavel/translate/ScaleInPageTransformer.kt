/*
 * Scales ViewPager2 pages so the centred page is full size and neighbours shrink toward 90%:
 * position 0 gives 1.0, ±0.5 gives 0.95, and position 1 or more stays at 0.9.
 */
package com.norvavel.translate

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage (
        view: View,
        position: Float
    ) {
        if (position < 1) {
            val scale = 0.9f + (1f - 0.9f) * (1f - abs(position))
            view.apply {
                scaleX = scale
                scaleY = scale
            }
        } else {
            view.apply {
                scaleX = 0.9f
                scaleY = 0.9f
            }
        }
    }

}
