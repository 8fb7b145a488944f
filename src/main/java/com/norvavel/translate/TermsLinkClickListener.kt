package com.norvavel.translate

import android.view.View

/** A terms-of-service link of the VIP agreement dialog's text: opens the terms page. */
class TermsLinkClickListener(private val dialog: VipAgreementDialog) : ColoredClickableSpan("#2782FF") {
    override fun onClick(widget: View) {
        VipAgreementDialog.openTermsPage(dialog)
    }
}
