/*
 * Keeps the language dialog's letter indicator in step with the list's sticky header.
 */
package com.norvavel.translate

class LanguageDialogListener(private val owner: LanguageSelectDialog) : LanguageItemDecoration.OnHeaderChangedListener {

    override fun onHeaderChanged(position: Int, content: String) {
        // Above 0 the header text selects the letter; position 0 or lower resets the indicator to
        // index 0.
        if (position > 0) {
            owner.binding?.apply {
                letterIndicator?.setOutChangeIndex(content)
            }
        } else {
            owner.binding?.apply {
                letterIndicator?.setOutChangeIndex(0)
            }
        }
    }
}
