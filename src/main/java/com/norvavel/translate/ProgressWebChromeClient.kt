/*
 * Mirrors WebView load progress on the progress bar of a PhoneLoginWebClientActivity. Progress
 * below 100 animates the bar from its current value over 300ms. Reaching 100 fills the bar and
 * fades it out over 1.5s. The holder's animating flag makes sure that fade starts once per load.
 * Nothing happens while animationHost is null.
 */
package com.norvavel.translate

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

class ProgressWebChromeClient(
    val host: PhoneLoginWebClientActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.animationHost?.let { holder ->
            val progressBar = holder.animationView
            // Read before any change, so the tween starts from where the bar is now.
            val oldProgress = progressBar.progress
            // Once animating is set, a repeated 100 takes the else branch, which animates from 100
            // to 100 instead of fading again.
            if (newProgress >= 100 && !holder.animating) {
                // Loading done: show full progress once, then fade the bar out
                holder.animating = true
                progressBar.progress = newProgress
                // Read back after setting, so FloatAnimationListener gets the value the bar
                // actually holds.
                val current = progressBar.progress
                val fadeOut = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f).apply {
                    duration = 1500L
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(FloatAnimationListener(holder, current, 1))
                    addListener(HideAnimatorListener(holder))
                }
                fadeOut.start()
            } else {
                // For example, moving from 40 to 70 steps the bar's progress property over 300ms,
                // slowing toward the end.
                val progressAnim = ObjectAnimator.ofInt(progressBar, "progress", oldProgress, newProgress).apply {
                    duration = 300L
                    interpolator = DecelerateInterpolator()
                    addListener(ClearAnimationListener(holder))
                }
                progressAnim.start()
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        // Only the default behaviour runs; the title is not used.
        super.onReceivedTitle(view, title)
    }
}
