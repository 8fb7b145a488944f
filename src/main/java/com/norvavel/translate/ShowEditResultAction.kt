/*
 * Opens EditResultActivity from a CameraResultActivity, passing the recognized source texts, their
 * translations and both language codes in one TranslateShowBean under the EXTRA_NAME extra.
 */
package com.norvavel.translate

import android.content.Intent
import com.raltevo.simple.bean.TranslateShowBean
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import com.raltevo.simple.module.camera.result.direct.EditResultActivity

class ShowEditResultAction(
    val activity: CameraResultActivity
) : () -> Unit {
    override fun invoke() {
        val value = activity.viewModel2.translationResult.value
        // A null value or a null getOrNull() both leave originalTexts as an empty list.
        val successOrNull = value?.getOrNull()

        val originalTexts: List<String> = successOrNull?.regions?.map { it.originalText } ?: emptyList<String>()
        // The two lists come from separate sources and are not checked here to have the same
        // length.
        val translatedTexts: List<String> = activity.viewModel2.getTranslations() ?: emptyList<String>()

        val sourceCode =
            LanguageCodeUtils.toBaseLanguage(activity.viewModel.sourceState.sourceLanguageCode)
        val targetCode =
            LanguageCodeUtils.toBaseLanguage(activity.viewModel.targetState.targetLanguageCode)

        val bean = TranslateShowBean(
            source = originalTexts,
            target = translatedTexts,
            sourceCode = sourceCode,
            targetCode = targetCode
        )


        val intent = Intent(activity, EditResultActivity::class.java)
        intent.putExtra("EXTRA_NAME", bean)
        activity.startActivity(intent)
    }
}
