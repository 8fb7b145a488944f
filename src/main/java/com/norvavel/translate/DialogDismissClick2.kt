/*
 * Click handler that dismisses the given SimpleDialog, whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View

class DialogDismissClick2(private val dialog: SimpleDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
