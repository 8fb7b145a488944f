package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/** The target language label of the screen translation page: opens the target picker. */
class TargetLanguageClickLambda(private val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ScreenTranslationActivity.showLanguagePicker(activity, false, activity.targetLanguage.language)
    }
}
