/*
 * On click, swaps the source and target languages of a ScreenTranslationActivity and refreshes
 * both labels through setLanguageLabel. Nothing happens while the source is null, and the target
 * must be non-null because of the !! cast.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class SwapLanguageAction(private val activity: ScreenTranslationActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // 交换语言
        val sourceLanguage = activity.sourceLanguage
        if (sourceLanguage != null) {
            val targetLanguage = activity.targetLanguage
            activity.sourceLanguage = targetLanguage
            activity.targetLanguage = sourceLanguage
            ScreenTranslationActivity.setLanguageLabel(
                activity,
                true,
                targetLanguage!!
            )
            // At this point activity.targetLanguage holds the old source language.
            ScreenTranslationActivity.setLanguageLabel(
                activity,
                false,
                activity.targetLanguage
            )
        }
    }
}
