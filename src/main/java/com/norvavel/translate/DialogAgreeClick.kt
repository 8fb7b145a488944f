/*
 * Click handler that runs the dialog's onAgree callback and only then dismisses the dialog.
 */
package com.norvavel.translate

import android.view.View

class DialogAgreeClick(
    private val dialog: MemberNoticeDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onAgree.invoke()
        dialog.dismiss()
    }
}
