/*
 * Click handler that hides the keyboard, empties and unfocuses the dialog's search input if its
 * binding exists, then hides the clicked view.
 */
package com.norvavel.translate

import android.view.View

class ClearSearchAction(private val selectDialog: LanguageSelectDialog) : (View) -> Unit {

    override fun invoke(self: View) {
        KeyboardUtils.hideSoftInput(self)
        selectDialog.binding?.searchInput?.setText("")
        selectDialog.binding?.searchInput?.clearFocus()
        self.visibility = View.GONE
    }

}
