/*
 * Clear button handler for the phrases search box: it empties the input, hides the clear button
 * and reruns the fragment's search with an empty query.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment

class SearchClearClickHandler(
    private val binding: ContentListBinding,
    private val fragment: PhrasesHomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val inputText = binding.searchContainer.searchInput.text
        if (inputText != null) {
            inputText.clear()
        }

        binding.searchContainer.clear.visibility = View.GONE

        fragment.searchWords("")
    }
}
