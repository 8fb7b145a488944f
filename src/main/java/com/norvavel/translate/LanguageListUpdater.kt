/*
 * Publishes a language list into the view model's languageListFlow when launched as a coroutine
 * block. For the "from_page_screen" source, every entry's selected is reset to 0 and the same list
 * is published. Otherwise only languages with an entry in voiceLangeMap are copied and published.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import kotlinx.coroutines.CoroutineScope

/**
 * 更新语言列表
 */
class LanguageListUpdater(
    private val source: String,
    private val languages: List<Language>,
    private val repository: LanguageChoiceViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Runs update() as the block the view model launches. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    fun update() {
        if(source == "from_page_screen"){
            // This mutates the caller's Language objects in place, unlike the other branch, which
            // publishes copies.
            languages.forEach { it.selected = 0 }
            repository.languageListFlow.value = languages
        } else {
            val tempList = mutableListOf<Language>()
            languages.forEach {
                // Input order is kept. If no language matches, an empty list is published.
                if (SpeechLanguageTable.voiceLangeMap[it.language]!=null) {
                    val copiedLanguage = LanguageChoiceViewModel.copyLanguage(it)
                    tempList.add(copiedLanguage)
                }
            }
            repository.languageListFlow.value = tempList
        }

    }
}
