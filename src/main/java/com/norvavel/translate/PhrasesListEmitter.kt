/*
 * Rebuilds the phrase adapter's items on every emitted list. Each group adds a header, then one
 * flagged item per phrase, and all rows are redrawn.
 */
package com.norvavel.translate

import com.raltevo.simple.module.phrases.PhraseGroup
import com.raltevo.simple.module.phrases.list.PhrasesListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * 词组句列列表phraseGroups emit Collector
 */
class PhrasesListEmitter(
    private val fragment: PhrasesListFragment
) : FlowCollector<List<PhraseGroup>> {
    override suspend fun emit(value: List<PhraseGroup>) {
        val adapter = fragment.adapter
        adapter.items.clear()

        value.forEach { group ->
            adapter.items.add(PhrasesListAdapter.GroupHeaderItem(group.groupName))

            // For three phrases the flags run first, middle, last. A lone phrase is first, last
            // and single. A group with no phrases adds only its header.
            group.expressions.forEachIndexed { index, phrase ->
                val isFirst = index == 0
                val isLast = index == group.expressions.size - 1
                val isSingle = group.expressions.size == 1
                adapter.items.add(
                    PhrasesListAdapter.PhraseItem(phrase, isFirst, isLast, isSingle)
                )
            }
        }

        adapter.notifyDataSetChanged()
    }
}
