/*
 * Fetches languages for one language code through the view model's repository and passes a
 * successful list to the view model's applyLanguageSelection.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

class LoadLanguagesCoroutine(private val viewModel: VoiceTranslationViewModel2, private val languageCode: String) {

    suspend fun loadLanguages() {
        viewModel.languageRepository.fetchLanguages(languageCode, object : LanguageListFetcher.Callback2 {
            override fun onSuccess(languages: List<Language>) {
                viewModel.applyLanguageSelection(languages)
            }

            override fun onError() {
                MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.all_default_error)
            }

            // The no-API case applies nothing and shows no toast.
            override fun onNoApi() {
            }
        })
    }
}
