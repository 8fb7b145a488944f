package com.norvavel.translate

import com.raltevo.simple.module.phrases.PhraseGroup
import com.raltevo.simple.module.phrases.PhraseSection
import kotlinx.coroutines.CoroutineScope

/**
 * The search inside one phrase section (the class was missing; PhraseSearchCoroutine runs it off
 * the main thread). A group whose name matches in the source or target language is kept whole;
 * otherwise only its expressions that match in either language are kept, and a group left empty
 * is dropped.
 */
class PhraseSearchBlock(
    private val section: PhraseSection,
    private val sourceCode: String,
    private val query: String,
    private val targetCode: String,
    private val ignoreCase: Boolean
) : suspend (CoroutineScope) -> List<PhraseGroup> {
    override suspend fun invoke(scope: CoroutineScope): List<PhraseGroup> = section.list.mapNotNull { group ->
        if (matches(group.groupName.getByLangCode(sourceCode), group.groupName.getByLangCode(targetCode))) {
            group
        } else {
            val kept = group.expressions.filter { matches(it.getByLangCode(sourceCode), it.getByLangCode(targetCode)) }
            if (kept.isEmpty()) null else PhraseGroup(group.groupName, kept)
        }
    }

    private fun matches(source: String, target: String) =
        MultiLangMatcher.containsText(source, query, ignoreCase) || MultiLangMatcher.containsText(target, query, ignoreCase)
}
