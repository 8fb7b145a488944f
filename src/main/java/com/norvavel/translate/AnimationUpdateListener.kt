/*
 * Drives two animations from one ValueAnimator listener, chosen by schemeIndex. Index 0 treats
 * target as a ProgressListener and moves its progress bar from schemeData toward 100. Any other
 * index treats target as a SubtitleFloatButton and moves its window's y, clearing animatingY when
 * the value reaches schemeData.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

class AnimationUpdateListener(
    private val target: Any,
    private val schemeData: Int,
    private val schemeIndex: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (schemeIndex) {
            // Example: with a start of 40 at fraction 0.5 this sets 60 * 0.5 + 40 = 70, and
            // fraction 1 gives 100.
            0 -> {
                // Moves the progress from its start value towards 100.
                (target as ProgressListener).progressBar.setProgress(
                    ((100 - schemeData) * animator.animatedFraction + schemeData).toInt()
                )
            }

            else -> {
                (target as SubtitleFloatButton).also { button ->
                    val newY = animator.animatedValue
                    // Values that are not Int are skipped.
                    if (newY is Int) {
                        button.mWindowLayoutParams.y = newY
                        button.windowManager.updateViewLayout(button, button.mWindowLayoutParams)
                        if (newY == schemeData) {
                            button.animatingY = false
                        }
                    }
                }
            }
        }
    }
}
