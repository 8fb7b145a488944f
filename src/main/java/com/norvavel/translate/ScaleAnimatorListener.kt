/*
 * Update listener that applies the animated value to both scale axes of the copy icon, so the icon
 * grows and shrinks evenly.
 */
package com.norvavel.translate

import android.animation.ValueAnimator

class ScaleAnimatorListener(
    private val owner: HomeTextTranslationFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        // The animator must produce Float values; frames are skipped while binding or the icon is
        // null.
        val value = anim.animatedValue as Float
        owner.binding?.copyIcon?.apply {
            scaleX = value
            scaleY = value
        }
    }
}
