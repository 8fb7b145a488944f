/*
 * Filters the view model's languages by a search text and sends UI events through its state flow.
 * The wrapper class lets the view model launch that search as a coroutine block.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 按名称或全拼筛选语言，依次发送加载状态与筛选结果
 */
suspend fun filterLanguages(text: String, viewModel: LanguageSelectViewModel) {
    val resultList = arrayListOf<Language>()
    viewModel.languageList.forEach {
        // A case-sensitive substring test on the name or the full pinyin. An empty text matches
        // every language.
        if (it.name.contains(text) || it.fullPinYin.contains(text)) {
            resultList.add(it)
        }
    }
    resultList.toString()
    // No match sends only LoadingState(true). One or more matches send Loading(false), then the
    // results, then LoadingState(false).
    if (resultList.isEmpty()) {
        viewModel.languageStateFlow.b(UiEvent.LoadingState(true))
    } else {
        viewModel.languageStateFlow.b(UiEvent.Loading(false))
        // Each delay suspends for 10 ms, so the three events are spaced apart rather than sent
        // back to back.
        delay(10)
        viewModel.languageStateFlow.b(UiEvent.Results(resultList, null))
        delay(10)
        viewModel.languageStateFlow.b(UiEvent.LoadingState(false))
    }
}

/** The search block the view model launches: filterLanguages for its text. */
class LanguageFilterCoroutine(
    private val text: String,
    private val viewModel: LanguageSelectViewModel,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filterLanguages(text, viewModel)
}
