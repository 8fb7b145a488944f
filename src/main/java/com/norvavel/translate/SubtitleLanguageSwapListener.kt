/*
 * Click handler that swaps the view model's source and target languages, but only when both are
 * set and the source's language is in CallbackRegistry.supportedLanguages; otherwise nothing
 * changes.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

internal class SubtitleLanguageSwapListener(
    private val activity: SubtitleTranslateActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        val target = viewModel.targetLanguageLiveData.value
        if (target != null) {
            val source = viewModel.sourceLanguageLiveData.value
            if (source != null && source.language in CallbackRegistry.supportedLanguages) {
                // Both values were read into locals first, so the old source is still at hand to
                // become the target.
                viewModel.setSourceLanguage(target)
                viewModel.setTargetLanguage(source)
            }
        }
    }
}
