/*
 * Animator listener that moves the floating button's window y to each Int frame value, reports the
 * position change, and clears the animating flag on reaching targetY.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView

class GlobalFloatAnimatorListener(private val view: GlobalFloatButtonView,
                                  private val targetY: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { animY ->
            view.windowParams?.y = animY
            view.onPositionChanged?.invoke()
            // Exact equality, so the flag clears only if a frame equals targetY; frames that are
            // not Int are skipped entirely.
            if (animY == targetY) {
                view.isAnimating = false
            }
        }
    }
}
