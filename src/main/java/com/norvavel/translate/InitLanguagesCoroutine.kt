package com.norvavel.translate

import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the language dialog's list: every translation language sorted by pinyin (the auto-detect
 * entry first when the source side asks for it), marks the selected code and emits the list with
 * its letter sections; the recent list is prepared after it.
 */
class InitLanguagesCoroutine(
    private val viewModel: LanguageSelectViewModel,
    private val needAutoDetect: Boolean,
    private val selectedLanguageCode: String,
    private val recentList: ArrayList<Language>,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languageList.addAll(LanguageFactory.getSortedLanguages())
        if (needAutoDetect) {
            viewModel.languageList.add(
                0,
                LanguageManager.getInstance().createEntry(
                    "-1",
                    AppContextHolder3.getString(R.string.automatic_identification)
                )
            )
        }
        LanguageSelectViewModel.updateSelection(viewModel, selectedLanguageCode)
        LanguageSelectViewModel.prepareLanguages(viewModel, selectedLanguageCode, recentList)
    }
}
