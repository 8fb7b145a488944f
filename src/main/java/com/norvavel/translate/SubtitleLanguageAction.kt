/*
 * Callback that asks the subtitle activity's view model to switch to the given language.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import kotlinx.coroutines.launch

class SubtitleLanguageAction(
    private val activity: SubtitleTranslateActivity,
    private val language: Language
) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel
        // Clearing the view model cancels this update if it has not finished.
        viewModel.viewModelScope.launch {
            viewModel.updateLanguage(language, true)
        }
    }
}
