/*
 * Click handler that dismisses the given member notice dialog whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View

class DismissClickLambda constructor(private val dialog: MemberNoticeDialog) :
    (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
