/*
 * Filters the view model's language list by a search key and publishes the result to pendingFlow.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.SearchData

// 语言选择搜索
class LanguageSearchCoroutine(
    val languageChoiceViewModel: LanguageChoiceViewModel,
    val key: String
) {

    fun search() {
        val languages = languageChoiceViewModel.languageListFlow.value
        val languageList = mutableListOf<Language>()
        if (!languages.isNullOrEmpty()) {
            languages.forEach {
                // A language matches when its lowercased name or full pinyin contains key; for key
                // "fr", "French" matches through "french".
                if (it.name.lowercase().contains(key) || it.fullPinYin.lowercase().contains(key)) {
                    languageList.add(it)
                }
            }
        }
        // A null or empty language list also ends here, publishing SearchData with no list and
        // status 0.
        if (languageList.isEmpty()) {
            languageChoiceViewModel.pendingFlow.value =
                SearchData(null, 0)
        } else {
            languageChoiceViewModel.pendingFlow.value =
                SearchData(languageList, 1)
        }

    }

}
