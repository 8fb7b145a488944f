/*
 * Moves the dialog's letter indicator when the language list header changes. Positions above 0
 * move it to the header text; any other position moves it to index 0.
 */
package com.norvavel.translate

class LangChoiceListener(private val dialog: SimLangChoiceDialog) : LanguageItemDecoration.OnHeaderChangedListener {
    override fun onHeaderChanged(position: Int, text: String) {
        if (position > 0) {
            dialog.binding?.letterIndicator?.setOutChangeIndex(text)
        } else {
            dialog.binding?.letterIndicator?.setOutChangeIndex(0)
        }
    }
}
