/*
 * Click callback that dismisses the held VipAgreementDialog, ignoring the clicked view.
 */
package com.norvavel.translate

import android.view.View

class DismissClickListener(private val dialog: VipAgreementDialog) :
    Function1<View?, Unit> {
    override fun invoke(it: View?) {
        dialog.dismiss()
    }
}
