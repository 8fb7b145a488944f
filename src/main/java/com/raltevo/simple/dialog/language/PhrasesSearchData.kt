/*
 * Pairs an optional list of languages with a SearchState for a phrases search result.
 */
package com.raltevo.simple.dialog.language

import androidx.annotation.Keep
import com.norvavel.translate.SearchState
import com.raltevo.simple.bean.Language

@Keep
data class PhrasesSearchData(
    val list: List<Language>?,
    val state: SearchState
)
