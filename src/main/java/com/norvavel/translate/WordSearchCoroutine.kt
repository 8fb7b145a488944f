package com.norvavel.translate

class WordSearchCoroutine(
    private val pinyin: String,
    private val viewModel: ListViewModel
) {
    suspend fun run() {
        // Blank input skips the background filter and emits the pending list instead.
        if (!pinyin.isNotBlank()) {
            viewModel.items.emit(MultiLangMatcher.pending)
            return
        }
        val results = AppCoroutineUtils.withContextCompat(
            PhraseFilter(pinyin, false, null),
            AppDispatchers.background
        )
        viewModel.items.emit(results)
    }
}
