/*
 * Keeps the letter indicator in step with the list's sticky header: a positive header index passes
 * the header text, while 0 or below resets the indicator to position 0.
 */
package com.norvavel.translate

import com.norvavel.translate.LanguageItemDecoration.OnHeaderChangedListener

class LanguageDialogSelectListener(private val languageSelector: LanguageSelector) :
    OnHeaderChangedListener {
    override fun onHeaderChanged(index: Int, content: String) {
        if (index > 0) {
            languageSelector.binding?.letterIndicator?.setOutChangeIndex(content)
        } else {
            languageSelector.binding?.letterIndicator?.setOutChangeIndex(0)
        }
    }
}
