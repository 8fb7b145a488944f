/*
 * Moves the web view forward one page when it has forward history, and does nothing otherwise.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageForwardAction(val activity: WebpageTransActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (activity.webView.canGoForward()) {
            activity.webView.goForward()
        }
    }
}
