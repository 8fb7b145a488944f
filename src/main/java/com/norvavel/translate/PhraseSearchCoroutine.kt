/*
 * Emits to phraseList the phrases of the current section that match a query, or the whole section
 * when the query is blank.
 */
package com.norvavel.translate

import kotlinx.coroutines.withContext

class PhraseSearchCoroutine(
    private val query: String,
    private val viewModel: PhrasesViewModel
) {
    suspend fun search() {
        // Both paths use phraseSection with !!, so a null section throws.
        if (query.isBlank()) {
            viewModel.phraseList.emit(viewModel.phraseSection!!.list)
            return
        }
        // Matching runs on AppDispatchers.defaultRegistry, and the emit happens back in the
        // caller's context.
        val result = withContext(AppDispatchers.defaultRegistry) {
            PhraseSearchBlock(
                viewModel.phraseSection!!,
                viewModel.sourceLanguage.value.language,
                query,
                viewModel.targetLanguage.value.language,
                false
            ).invoke(this)
        }
        viewModel.phraseList.emit(result)
    }
}
