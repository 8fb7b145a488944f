package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.dictionary.DictionaryFragment

/** The dictionary page's clear button: empties the search input. */
class ClearButtonClick(private val fragment: DictionaryFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.binding?.searchInput?.setText("")
    }
}
