package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

/** The free headset mode's recording animation: a tap ends the listening session. */
class PlayClickAction(private val fragment: HeadsetTranslateModeFreeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Reported while still recognising, then the recogniser is stopped.
        fragment.stopRecordingAndReport()
        fragment.speechController.stopRecognition()
    }
}
