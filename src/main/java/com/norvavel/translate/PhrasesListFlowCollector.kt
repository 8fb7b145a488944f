/*
 * Collects the view model's phraseList into a PhrasesListEmitter, suspending for as long as that
 * flow keeps emitting.
 */
package com.norvavel.translate

import com.raltevo.simple.module.phrases.list.PhrasesListFragment

/**
 * 词组句列列表phraseGroups Collector
 */
class PhrasesListFlowCollector(
    private val fragment: PhrasesListFragment
) {
    suspend fun collect() {
        fragment.viewModel.phraseList.collect(PhrasesListEmitter(fragment))
    }
}
