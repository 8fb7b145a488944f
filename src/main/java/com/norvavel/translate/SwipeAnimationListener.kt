/*
 * Scrolls the swipe menu layout horizontally to each animated value, keeping the vertical offset
 * at zero.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.widget.SwipeMenuLayout

class SwipeAnimationListener(private val view: SwipeMenuLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val animatedValue = animation.animatedValue as Int
        view.scrollTo(animatedValue, 0)
    }
}
