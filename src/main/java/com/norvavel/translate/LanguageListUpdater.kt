package com.norvavel.translate

import com.raltevo.simple.bean.Language

/**
 * 更新语言列表
 */
class LanguageListUpdater(
    private val source: String,
    private val languages: MutableList<Language>,
    private val repository: LanguageChoiceViewModel
) {
    fun update() {
        if(source == "from_page_screen"){
            // This source clears every selection in place, mutating the caller's list, and
            // publishes that same list object.
            languages.forEach { it.selected = 0 }
            repository.languageListFlow.value = languages
        } else {
            val tempList = mutableListOf<Language>()
            languages.forEach {
                // Other sources keep only languages with an entry in voiceLangeMap.
                if (LanguageTable.voiceLangeMap[it.language]!=null) {
                    val copiedLanguage = repository.copyLanguage(it)
                    tempList.add(copiedLanguage)
                }
            }
            repository.languageListFlow.value = tempList
        }

    }
}
