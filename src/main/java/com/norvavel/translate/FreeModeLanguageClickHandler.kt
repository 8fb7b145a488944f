/*
 * Opens the language picker for the current target language on click, but ignores the click while
 * the play state is paused.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment.Helpers.showLanguagePicker

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

internal class FreeModeLanguageClickHandler(
    private val fragment: HeadsetTranslateModeFreeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.playState == fragment.STATE_PAUSED) {
            return
        }
        fragment.showLanguagePicker(
            fragment.targetLanguage.language,
            false
        )
    }
}
