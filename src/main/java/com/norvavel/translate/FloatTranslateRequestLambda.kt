/*
 * Sends text from the floating translate dialog to its composite helper, with callbacks for
 * success and failure. The display names given to both callbacks come from the saved language
 * settings. The language codes sent in the request come from the dialog itself.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.TextTranslatorRequestParams
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class FloatTranslateRequestLambda(
    private val dialog: GlobalFloatTranslateDialog,
    private val text: String
) {
    suspend fun invoke(scope: CoroutineScopeHolder) {
        val selectedSource = LanguageSettings.getInstance().getSourceLanguageJson()
        // The non-null cast throws if the stored JSON parses to null, so the request is not sent
        // in that case.
        val sourceLang = JsonUtils.fromJson(Language::class.java, selectedSource) as Language
        val targetLang = JsonUtils.fromJson(
            Language::class.java,
            LanguageSettings.getInstance().getTargetLanguageJson()
        ) as Language
        // Uses the dialog's languages rather than the parsed settings, so the names and the codes
        // can differ.
        val params = TextTranslatorRequestParams(
            dialog.sourceLanguage,
            dialog.targetLanguage,
            text
        )
        val onSuccess = TranslateResultCallback(
            sourceName = sourceLang.name,
            targetName = targetLang.name,
            dialog = dialog
        )
        val onError = TranslateFailureHandler(
            sourceName = sourceLang.name,
            targetName = targetLang.name,
            dialog = dialog
        )
        dialog.compositeHelper.translate(params, onSuccess, onError)
    }
}
