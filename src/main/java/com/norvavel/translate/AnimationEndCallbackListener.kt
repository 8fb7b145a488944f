/*
 * Runs the given PhoneLoginAction when the animation ends; start, cancel and repeat events are
 * ignored.
 */
package com.norvavel.translate

import android.animation.Animator

class AnimationEndCallbackListener(
    private val callback: PhoneLoginAction
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Android also calls this after a cancel, so the action runs for cancelled animations too.
     */
    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
