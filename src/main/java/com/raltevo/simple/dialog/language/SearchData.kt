/*
 * Pairs an optional list of languages with a plain integer search state.
 */
package com.raltevo.simple.dialog.language

import androidx.annotation.Keep
import com.raltevo.simple.bean.Language

@Keep
data class SearchData(
    val list: List<Language>?,
    val state: Int
)
