/*
 * Shows the accessibility guide page and replaces the normal close with a slide animation. System
 * enter and exit transitions are turned off, so only the container's own movement is seen:
 * finish() slides the container to hiddenTranslationY over 300 ms, and only when that animation
 * ends does the companion helper call the real Activity.finish.
 */
package com.raltevo.simple.module.screen

import android.animation.Animator
import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DispatchRunnable2
import com.norvavel.translate.FinishActivityOnClick
import com.norvavel.translate.ImageTextBinding
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * 辅助功能引导页
 */
class AccessibleCourseActivity :
    BaseBindingActivity<ImageTextBinding>(R.layout.activity_accessible_course_layout) {

    /**
     * Target translation for the closing slide; at its initial 0 the container animates back to
     * its laid-out position.
     */
    var hiddenTranslationY: Float = 0f

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.imageView?.setThrottledClickListener(FinishActivityOnClick(this))
        binding?.titleText?.setThrottledClickListener(FinishActivityOnClick(this))
        binding?.container?.post(DispatchRunnable2(this, 5))
    }

    override fun finish() {
        val containerView = binding?.container ?: return
        containerView.animate().translationY(hiddenTranslationY).setListener(object:
            android.animation.Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                finishAfterAnimation(this@AccessibleCourseActivity)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        }).setDuration(300).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animation resources switch off the system enter transition for this screen.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun finishAfterAnimation(activity: AccessibleCourseActivity) {
            activity.superFinish()
            activity.overridePendingTransition(0,0)
        }
    }

    /**
     * Calls the inherited Activity.finish directly; calling finish() here would re-enter the
     * override and start the slide again.
     */
    private fun superFinish() {
        super.finish()
    }
}
