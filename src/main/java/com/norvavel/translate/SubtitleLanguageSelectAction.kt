/*
 * When invoked, launches a language download collector on the subtitle view model's scope, so the
 * work is cancelled once that view model is cleared.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleLanguageSelectAction(
    val activity: SubtitleTranslateActivity,
    val language: Language
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        AppCoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, 0, LanguageDownloadFlowCollector(viewModel, language, false, null), 3)
    }
}
