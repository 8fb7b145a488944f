/*
 * Runs a phrase search when the keyboard's search action fires: it passes the field's text to
 * searchWords, then hides the keyboard.
 */
package com.norvavel.translate

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class SearchEditorActionListener(
    private val fragment: PhrasesListFragment,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchWords(v.text.toString())
            fragment.hideKeyboard(v)
            // Returning true marks the search action as handled; any other action returns false so
            // default handling still applies.
            return true
        }
        return false
    }
}
