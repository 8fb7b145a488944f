/*
 * Filters the view model's languages by a case-sensitive substring match on name or full pinyin,
 * then passes UI events to stateFlow.b.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LanguageSearchJob(
    private val viewModel: LanguageDialogViewModel,
    private val searchQuery: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val filtered = ArrayList<Language>()
        for (language in viewModel.results) {
            // An empty query matches every language, since every string contains the empty string.
            if (language.name.contains(searchQuery) || language.fullPinYin.contains(searchQuery)) {
                filtered.add(language)
            }
        }

        filtered.toString()

        // With no match, only LoadingState(true) is sent. Otherwise Loading(false), the results
        // and LoadingState(false) are sent in that order, 10 ms apart.
        if (filtered.isEmpty()) {
            viewModel.stateFlow.b(UiEvent.LoadingState(true))
        } else {
            viewModel.stateFlow.b(UiEvent.Loading(false))
            delay(10)
            viewModel.stateFlow.b(UiEvent.Results(filtered, null))
            delay(10)
            viewModel.stateFlow.b(UiEvent.LoadingState(false))
        }
    }
}
