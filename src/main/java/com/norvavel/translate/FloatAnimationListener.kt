/*
 * Update listener for two animations, with kind choosing how each frame is applied to target. Kind
 * 0 moves a floating button's window x, and any other kind raises an AnimationHost's progress from
 * startValue toward 100.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView

class FloatAnimationListener(
    private val target: Any,
    private val startValue: Int,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {

            0 -> {
                // GlobalFloatButtonView 动画
                val view = target as GlobalFloatButtonView

                val value = animation.animatedValue

                if (value is Int) {
                    view.windowParams?.x = value

                    if (!view.isDragging) {
                        view.onPositionChanged?.invoke()
                    }

                    // The animating flag clears only when the frame value equals startValue, and
                    // any other value leaves it set.
                    if (value == startValue) {
                        view.isAnimating = false
                    }
                }
            }

            else -> {
                val host = target as AnimationHost

                // For example, startValue 40 at fraction 0.5 gives 40 + 60 * 0.5 = 70.
                val value =
                    (startValue + (100 - startValue) * animation.animatedFraction).toInt()

                host.animationView.progress = value
            }
        }
    }
}
