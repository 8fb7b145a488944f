/*
 * Starts a dictionary search for the stored text in the view model's scope, choosing the search
 * type from a language code.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.dictionary.DictionarySearchViewModel

class DictionaryLookupLambda(
    private val dictionary: DictionarySearchViewModel,
    private val text: String,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only exactly "zh" selects simplified Chinese, and any other code searches English.
        val type = if (it == "zh") SearchType.CHINESE_SIMPLE else SearchType.ENGLISH
        launchCoroutine(dictionary.viewModelScope) {
            DictionarySearchViewModel.execute(
                type, dictionary, text
            )
        }
    }
}
