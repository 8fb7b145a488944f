package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/** The touch-mode bottom bar's target language button: the source button's twin for the target. */
class TargetLanguageClickAction(private val fragment: HeadsetTranslateModeTouchFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Ignored while recording, so the target language cannot change mid-recording.
        if (fragment.recordState == fragment.recordingState) return
        fragment.showLanguageDialog(fragment.englishLanguage.language, false)
    }
}
