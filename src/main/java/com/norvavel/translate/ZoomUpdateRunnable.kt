/*
 * Rotates a TextView from startDegrees to endDegrees over 300 ms. It stores the animation in the
 * fragment's rotateAnimation, which afterwards holds the animation started last.
 */
package com.norvavel.translate

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class ZoomUpdateRunnable(
    private val fragment: CameraTranslationFragment,
    private val startDegrees: Float,
    private val endDegrees: Float,
    private val textView: TextView
) : Runnable {

    override fun run() {
        // The pivot is at 15% of the parent's width and height. fillAfter keeps the text at
        // endDegrees after the animation ends, so it doesn't snap back.
        fragment.rotateAnimation = RotateAnimation(
            startDegrees,
            endDegrees,
            Animation.RELATIVE_TO_PARENT,
            0.15f,
            Animation.RELATIVE_TO_PARENT,
            0.15f
        ).apply { fillAfter = true }

        fragment.rotateAnimation?.duration = 300
        textView.startAnimation(fragment.rotateAnimation)
    }
}
