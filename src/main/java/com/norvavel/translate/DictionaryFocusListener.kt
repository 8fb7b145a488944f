/*
 * Shows at most one of two input icons as focus changes. The focus icon shows only while the field
 * is focused and holds text. The unfocus icon shows only while it is unfocused and holds text.
 * Otherwise each icon is hidden.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.dictionary.DictionaryFragment

class DictionaryFocusListener(val fragment: DictionaryFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, state: Boolean) {
        // A null binding leaves both icons untouched.
        val binding = fragment.binding as ViewBindingBase?
        binding?.focusIcon?.apply {
            // Missing or empty input text counts as no text, which hides the icon.
            val haveText = binding.inputText?.text?.isNotEmpty() == true
            if (state && haveText) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
        val binding2 = fragment.binding as ViewBindingBase?
        binding2?.unfocusIcon?.apply {
            val haveText = binding2.inputText?.text?.isNotEmpty() == true
            if (!state && haveText) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }
}
