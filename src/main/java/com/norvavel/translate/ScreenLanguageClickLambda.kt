/*
 * Click handler that opens the screen-translation language picker for the source side with the
 * current source language code.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class ScreenLanguageClickLambda(private val activity: ScreenTranslationActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The catch also swallows any exception that showLanguagePicker itself throws.
        try {
            val sourceLanguage = activity.sourceLanguage!!
            ScreenTranslationActivity.showLanguagePicker(activity, true, sourceLanguage.language)
        } catch (e: Exception) {
            // Ignored: nothing happens when no source language is set
        }
    }
}
