/*
 * Applies a chosen source language code to the text translation view model. An unsupported
 * language only triggers an error toast. Otherwise the source code and name are set, a
 * ShowLanguageEvent is emitted with the target name first and the source name second, and the
 * choice is saved and added to the source history.
 */
package com.norvavel.translate

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelectLanguageAction(val viewModel: TextTranslationViewModel) : Function1<String, Unit> {
    override fun invoke(code: String) {
        val languageManager = LanguageManager.instance
        val language = languageManager.getLanguageByCode(code)

        language.name
        val languageManager2 = LanguageManager.instance
        if (!languageManager2.isSupported(language.language)) {
            val uiEvents = viewModel.uiEvents
            val string = AppContextHolder.getString(R.string.ts_language_check_error)
            uiEvents.tryEmit(UiEvent.ShowToastEvent(string))
            return
        }

        viewModel.sourceLanguageCode = language.language
        val name = language.name
        viewModel.sourceLanguageName = name

        val target = viewModel.targetLanguageName
        viewModel.uiEvents.tryEmit(UiEvent.ShowLanguageEvent(target, name))

        val textLanguageManager = TextLanguageManager.Companion.instance
        // This reads the view model fields set just above, so those assignments must come first.
        textLanguageManager.saveSourceLanguage(LanguageManager.instance.getLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName))

        TextLanguageManager.Companion.instance.addSourceHistoryByCode(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
    }
}
