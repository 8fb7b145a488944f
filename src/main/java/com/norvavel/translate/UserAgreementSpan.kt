/*
 * Clickable text span that opens an AutoSubInfoDialog using the clicked view's context.
 */
package com.norvavel.translate

import android.text.style.ClickableSpan
import android.view.View

class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        AutoSubInfoDialog(widget.context).show()
    }
}
