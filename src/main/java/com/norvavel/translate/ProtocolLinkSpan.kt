/*
 * Clickable span in a fixed colour; tapping it opens the owning dialog's web page.
 */
package com.norvavel.translate

import android.view.View

internal class ProtocolLinkSpan(private val dialog: ProductProtocolDialog) :
    LinkClickableSpan(linkColor = "#2782FF") {
    override fun onClick(widget: View) {
        dialog.openWebPage()
    }
}
