/*
 * Drives a page's ProgressBar from load progress values. A value below 100 is shown directly. At
 * 100 a 300 ms animator runs from 0 to 1, its update listener gets the bar's progress at that
 * moment, and the bar is hidden when the animator ends.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar

/**
 * The web pages' loading bar: it follows the WebView's progress, and at 100 runs the bar up to
 * the end (AnimationUpdateListener, scheme 0) and hides it.
 */
class ProgressListener(view: ProgressBar?) {
    @JvmField
    val progressBar: ProgressBar = requireNotNull(view)

    val progressView: ProgressBar get() = progressBar

    private var animator: ValueAnimator? = null

    fun setProgress(progress: Int) {
        if (progress < 100) {
            // Cancelling runs the end listener, which hides the bar, so the bar is made visible
            // again after it.
            animator?.cancel()
            progressBar.visibility = View.VISIBLE
            progressBar.progress = progress
            return
        }
        // A repeated 100 during the finish does not restart the animation.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener(AnimationUpdateListener(this@ProgressListener, progressBar.progress, 0))
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    progressBar.visibility = View.GONE
                }
            })
            start()
        }
    }

    fun hide() {
        release()
        progressBar.visibility = View.GONE
    }

    fun release() {
        animator?.cancel()
        animator = null
    }
}
