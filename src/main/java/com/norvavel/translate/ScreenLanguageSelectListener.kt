package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/**
 * The screen page's language picker result: the picked language becomes the page's source
 * ([isSource]) or target language; the view model's observers then update the label and history.
 */
fun LanguageSelectListener(activity: ScreenTranslationActivity, isSource: Boolean): SimLangChoiceDialog.LanguageSelectListener =
    object : SimLangChoiceDialog.LanguageSelectListener {
        override fun onLanguageSelected(language: Language) {
            ScreenTranslationActivity.setLanguageLabel(activity, isSource, language)
            if (isSource) activity.viewModel.srcLang.value = language else activity.viewModel.targetLang.value = language
        }
    }
