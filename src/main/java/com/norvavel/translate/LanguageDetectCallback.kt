/*
 * Receives the page script's result. On the strings "null" or "false" it reports a web translation
 * with the current language names.
 */
package com.norvavel.translate

import android.webkit.ValueCallback

import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Tracks the selected language pair when the page script returns "null" or "false".
 */
internal class LanguageDetectCallback(
    private val activity: WebpageTransActivity,
) : ValueCallback<String?> {
    override fun onReceiveValue(result: String?) {
        if (result == "null" || result == "false") {
            val fromLanguageCode = activity.viewModel.sourceLanguage.value
            val toLanguageCode = activity.viewModel.targetLanguage.value
            // A code that is not in the language table is reported as an empty name.
            val fromLanguageName = LanguageCodes.languages.find { it.language == fromLanguageCode }?.name ?: ""
            val toLanguageName = LanguageCodes.languages.find { it.language == toLanguageCode }?.name ?: ""
            EventTracker.trackWebTranslation(fromLanguageName, toLanguageName, false)
        }
    }
}
