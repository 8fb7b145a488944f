package com.norvavel.translate

import com.google.gson.Gson
import com.raltevo.simple.module.phrases.PhraseSection
import com.raltevo.simple.module.phrases.PhraseSectionListType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The phrase book's search rules over the shipped asset phrases/expressions.json. */
class PhraseSearchRuleTest {
    private val sections: List<PhraseSection> = Gson().fromJson(
        File("src/main/assets/phrases/expressions.json").readText(),
        PhraseSectionListType().type
    )

    @Test
    fun homeSearchNeedsTheBookLoadedAndMatchesAnyLanguageOfASection() = runBlocking {
        MultiLangMatcher.pending.clear()
        assertThrows(IllegalStateException::class.java) { runBlocking { PhraseFilter("hello", true).filter() } }
        MultiLangMatcher.pending.addAll(sections)
        MultiLangMatcher.runExclusive()
        // "Thank you" is only in the greetings section; Japanese and Chinese find the same one.
        for (query in listOf("thank you", "ありがとう", "谢谢")) {
            assertEquals(listOf("问候"), PhraseFilter(query, true).filter().map { it.sectionName.name })
        }
        // The case rule is the caller's choice.
        assertTrue(PhraseFilter("THANK", false).filter().isEmpty())
    }

    @Test
    fun listSearchKeepsOnlyMatchingExpressionsUnlessTheGroupNameMatches() = runBlocking {
        val greetings = sections.first { it.sectionName.name == "问候" }
        val byExpression = PhraseSearchBlock(greetings, "zh", "再见", "en", false).invoke(this)
        assertEquals(listOf("Goodbye"), byExpression.flatMap { g -> g.expressions.map { it.en } })
        // The target language counts too, and a matching group name keeps all its expressions.
        val byGroupName = PhraseSearchBlock(greetings, "zh", "Greetings", "en", false).invoke(this)
        assertEquals(3, byGroupName.single().expressions.size)
        assertTrue(PhraseSearchBlock(greetings, "zh", "taxi", "en", true).invoke(this).isEmpty())
    }
}
