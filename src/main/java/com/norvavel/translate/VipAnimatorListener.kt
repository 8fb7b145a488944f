/*
 * Waits for the animation to end, then launches VipAnimationStarter in the activity's
 * lifecycleScope, so that work is cancelled along with the activity's lifecycle. The start, cancel
 * and repeat callbacks do nothing.
 */
package com.norvavel.translate

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.vip.VipSingleItemActivity
import kotlinx.coroutines.launch

class VipAnimatorListener(private val activity: VipSingleItemActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        this.activity.lifecycleScope.launch(
            block = VipAnimationStarter(this.activity)
        )
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
