/*
 * Filters the view model's language list by name and publishes the outcome to its language flow.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.PhrasesSearchData

class LanguageSearch(private val viewModel: LanguageListViewModel, private val query: String) {
    fun search() {
        val model = viewModel
        val value = model.lazyLanguages.value.value as List<Language>
        val arrayList = ArrayList<Language>()
        for (language in value) {
            // Names are lowercased but the query is not, so a query containing upper case never
            // matches.
            if (language.name.lowercase().contains(query)) {
                arrayList.add(language)
            }
        }
        val isEmpty = arrayList.isEmpty()
        val flow = model.languageFlow
        // No matches publishes a null list with the HISTORY state, not an empty RESULT.
        if (isEmpty) {
            flow.b(PhrasesSearchData(null, SearchState.HISTORY))
        } else {
            flow.b(PhrasesSearchData(arrayList, SearchState.RESULT))
        }
    }
}
