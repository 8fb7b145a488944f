package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.widget.SwipeMenuLayout

// Scrolls the swipe menu layout horizontally to the animated value.
internal class ScrollAnimatorListener(
    private val menuLayout: SwipeMenuLayout,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(menuLayout) { scrollTo(animation.animatedValue as Int, 0) }
    }
}
