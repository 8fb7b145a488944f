/*
 * A colored clickable span that opens the host's web page on tap.
 */
package com.norvavel.translate

import android.view.View

class ColorTapListener(private val host: LinkTextHost) : ColoredClickableSpan("#2782FF") {
    override fun onClick(view: View) {
        host.openWebPage()
    }
}
