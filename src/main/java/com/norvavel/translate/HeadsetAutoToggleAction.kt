/*
 * Sets the speech handler's listener to an AutoEndVoiceDetector when auto is on and clears it
 * otherwise, then re-initialises the recognizer. It does nothing once the fragment has no
 * activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetAutoToggleAction(
    val fragment: HeadsetTranslateModeTouchFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isAuto: Boolean) {
        val activity = fragment.activity ?: return
        if (isAuto) {
            fragment.speechHandler.setListener(AutoEndVoiceDetector())
        } else {
            fragment.speechHandler.setListener(null)
        }
        fragment.speechHandler.initRecognizer(activity)
    }
}
