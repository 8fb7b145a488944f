/*
 * Click listener, as a function object, that dismisses the given NetErrorDialog.
 */
package com.norvavel.translate

import android.view.View

class DismissDialogClick(private val dialog: NetErrorDialog) : (View) -> Unit {
    override fun invoke(ray: View) {
        dialog.dismiss()
    }
}
