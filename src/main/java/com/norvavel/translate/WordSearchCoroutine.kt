/*
 * Emits search results for a pinyin query into viewModel.items. Filtering runs on the background
 * dispatcher, and blank input emits the pending value instead.
 */
package com.norvavel.translate

import kotlinx.coroutines.withContext

class WordSearchCoroutine(
    private val pinyin: String,
    private val viewModel: ListViewModel
) {
    suspend fun run() {
        if (!pinyin.isNotBlank()) {
            viewModel.items.emit(MultiLangMatcher.pending)
            return
        }
        val results = withContext(AppDispatchers.background) { PhraseFilter(pinyin, false).filter() }
        viewModel.items.emit(results)
    }
}
