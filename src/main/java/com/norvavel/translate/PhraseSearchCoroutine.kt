package com.norvavel.translate

class PhraseSearchCoroutine(
    private val query: String,
    private val viewModel: PhrasesViewModel
) {
    suspend fun search() {
        // A blank query emits the whole section list unfiltered. phraseSection must be set, or !!
        // throws.
        if (query.isBlank()) {
            viewModel.phraseList.emit(viewModel.phraseSection!!.list)
            return
        }
        // Filtering runs on the default registry dispatcher.
        val result = withContextCompat(
            PhraseSearchBlock(
                viewModel.phraseSection!!,
                viewModel.sourceLanguage.value.language,
                query,
                viewModel.targetLanguage.value.language,
                false
            ),
            AppDispatchers.defaultRegistry
        )
        viewModel.phraseList.emit(result)
    }
}
