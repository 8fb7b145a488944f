/*
 * A click handler that dismisses the given language-choice dialog, whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View

class DialogDismissClick(private val dialog : LangChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
