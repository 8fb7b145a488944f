/*
 * Click handler that dismisses the given language choice dialog.
 */
package com.norvavel.translate

import android.view.View

class DismissClickAction(private val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
