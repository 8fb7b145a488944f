/*
 * Opens the language dialog for the touch fragment's source language, and does nothing while
 * recording. Any exception, including one from a null sourceLanguage, is swallowed, so the tap
 * just has no effect.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetTouchLanguageClickListener(private val fragment: HeadsetTranslateModeTouchFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val currentFragment = fragment
        if (currentFragment.recordState == currentFragment.recordingState) return
        try {
            val language = currentFragment.sourceLanguage!!.language
            currentFragment.showLanguageDialog(language, true)
        } catch (_: Exception) {
        }
    }
}
