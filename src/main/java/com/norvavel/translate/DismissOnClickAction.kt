/*
 * Click handler that only dismisses the warning dialog; the clicked view is ignored.
 */
package com.norvavel.translate

import android.view.View

internal class DismissOnClickAction(
    private val dialog: PhoneLoginWarnDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
