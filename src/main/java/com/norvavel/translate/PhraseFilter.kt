/*
 * Returns the loaded phrase sections that match the text. A section matches when its name contains
 * the text, or when any phrase's group name or any of its expressions matches in any language.
 * isIgnoreSen is passed to every comparison.
 */
package com.norvavel.translate

import com.raltevo.simple.module.phrases.PhraseSection

class PhraseFilter(private val text: String, private val isIgnoreSen: Boolean) {

    suspend fun filter(): List<PhraseSection> {
        // Throws IllegalStateException until the phrase data is loaded.
        check(MultiLangMatcher.readLockedFlag()) { "Phrases data not loaded yet." }
        return MultiLangMatcher.pending.filter {
            MultiLangMatcher.containsText(it.sectionName.name, text, isIgnoreSen) ||
                    it.list.any { phrase ->
                        MultiLangMatcher.matchesAnyLanguage(phrase.groupName, text, isIgnoreSen) ||
                                phrase.expressions.any { expression ->
                                    MultiLangMatcher.matchesAnyLanguage(expression, text, isIgnoreSen)
                                }
                    }
        }
    }
}
