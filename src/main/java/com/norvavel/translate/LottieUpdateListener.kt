package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.module.document.DocumentTransActivity

/** While the finishing animation plays, the progress bar runs on from where the polling left it to 100. */
class LottieUpdateListener(private val activity: DocumentTransActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progressBar = activity.binding?.progressBar ?: return
        val progress = (animation.animatedFraction * 100).toInt()
        if (progress > progressBar.progress) {
            progressBar.progress = progress
        }
    }
}
