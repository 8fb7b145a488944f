/*
 * On each zoom change, schedules a ZoomUpdateRunnable 100 ms later with both values and the
 * overlay text view. Nothing is scheduled in word-selection mode.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class ZoomChangeCallback(val fragment: CameraTranslationFragment) :
    (Float, Float) -> Unit {
    override fun invoke(startDegrees: Float, endDegrees: Float) {
        val warningText = fragment.binding?.preview?.overlayText
        // A missing binding or overlay view means there is nothing to update, so nothing is
        // scheduled.
        if (warningText == null) return
        // The mode is checked now, not when the delayed runnable later runs.
        if (fragment.getCameraViewModel().modeState.value != CameraMode.WORD_SELECTION) {
            MainThreadPoster.postDelayed(
                100L,
                ZoomUpdateRunnable(
                    fragment,
                    startDegrees,
                    endDegrees,
                    warningText
                )
            )
        }
    }
}
