/*
 * A clickable text span that opens an AutoSubInfoDialog built from the clicked view's context.
 */
package com.norvavel.translate

import android.text.style.ClickableSpan
import android.view.View

class DialogClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        val autoSubInfoDialog =
            AutoSubInfoDialog(context)
        autoSubInfoDialog.show()
    }
}
