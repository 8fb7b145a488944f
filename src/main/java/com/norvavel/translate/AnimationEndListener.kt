/*
 * Connects an animator to a callback: the callback runs when the animation ends, and start, cancel
 * and repeat events do nothing.
 */
package com.norvavel.translate

import android.animation.Animator

class AnimationEndListener(
    val callback: PhoneLoginAction
) : Animator.AnimatorListener {

    override fun onAnimationStart(anim: Animator) {}

    override fun onAnimationEnd(anim: Animator) {
        callback.invoke()
    }

    override fun onAnimationCancel(anim: Animator) {}

    override fun onAnimationRepeat(anim: Animator) {}
}
