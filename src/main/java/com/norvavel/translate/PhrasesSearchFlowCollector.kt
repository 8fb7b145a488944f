/*
 * Sends each phrasesSearchFlow value to a PhrasesSearchStateEmitter.
 */
package com.norvavel.translate

class PhrasesSearchFlowCollector(private val dialog: CommonLangChoiceDialog) {
    suspend fun collectFlow() {
        dialog.viewModel.phrasesSearchFlow.collect(PhrasesSearchStateEmitter(dialog))
    }
}
