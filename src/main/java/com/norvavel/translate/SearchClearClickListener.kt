package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

/** The phrase list's clear button: empties the search box, hides the button and searches again with "". */
class SearchClearClickListener(
    private val binding: BaseScreenBinding,
    private val fragment: PhrasesListFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.searchContainer.searchInput.text?.clear()
        binding.searchContainer.clear.visibility = View.GONE
        fragment.searchWords("")
    }
}
