package com.norvavel.translate

import android.view.View

/**
 * The language dialog's search "done" label: hides the keyboard, empties and unfocuses the search
 * field (the full list comes back through the watcher) and hides itself.
 */
class ConfirmClickHandler(private val dialog: LanguageSelectDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        KeyboardUtils.hideSoftInput(v)
        dialog.binding?.searchInput?.setText("")
        dialog.binding?.searchInput?.clearFocus()
        v.visibility = View.GONE
    }
}
