/*
 * Text watcher that hides the search box's clear button when the text is null or empty and shows
 * it otherwise; only the after-change callback acts.
 */
package com.norvavel.translate

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone

class PhraseSearchClearWatcher constructor(private val binding: ContentListBinding) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.searchContainer
            .clear
            .isGone = s.isNullOrEmpty()
    }

}
