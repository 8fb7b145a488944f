/*
 * Handles the keyboard action key for one of two fragments, chosen by type. With 0, host is cast
 * to DictionaryFragment and the search key runs a word lookup; with any other value, host is cast
 * to WebpageTransHomeFragment and the go key opens the typed text as a page. The cast runs on
 * every call, so host must match type.
 */
package com.norvavel.translate

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.raltevo.simple.module.dictionary.DictionaryFragment
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class EditorActionHandler(private val host: BindingFragment<*>, private val type: Int) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val fragment = host as DictionaryFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // v is dereferenced with !! once the action matches; after the search starts,
                    // the keyboard is hidden and the root view drops focus.
                    fragment.searchWord(v!!.text.toString())
                    fragment.hideKeyboard(v)
                    fragment.binding?.root?.clearFocus()
                    return true
                }
                // Returning false for any other action leaves it to the default editor handling.
                return false
            }
            else -> {
                val fragment = host as WebpageTransHomeFragment
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    fragment.openWebpage(v!!.text.toString())
                    fragment.hideKeyboard(v)
                    return true
                }
                return false
            }
        }
    }

}
