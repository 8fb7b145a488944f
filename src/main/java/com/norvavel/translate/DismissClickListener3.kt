/*
 * Click handler that dismisses the dialog it was built with.
 */
package com.norvavel.translate

import android.view.View

class DismissClickListener3(private val dialog: android.app.Dialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
