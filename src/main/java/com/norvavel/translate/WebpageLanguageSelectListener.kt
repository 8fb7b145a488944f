/*
 * Applies a language chosen in LangChoiceDialog to the webpage screen. isSource decides whether
 * the language code goes to the view model's source or target value and to the matching preference
 * key.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageLanguageSelectListener(
    private val activity: WebpageTransActivity
) : LangChoiceDialog.LangSelectCallback {
    override fun onLanguageSelected(bean: Language, isSource: Boolean) {
        val vm = activity.viewModel
        val code = bean.language
        if (isSource) {
            // The view model and the stored key receive the same code, so the shown choice and the
            // saved choice match.
            vm.sourceLanguage.value = code
            AppPrefs.store.putString("key_source_language", code)
        } else {
            vm.targetLanguage.value = code
            AppPrefs.store.putString("key_target_language", code)
        }
    }
}
