/*
 * Click handler that moves the web view one page back, and does nothing when there is no earlier
 * page.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageBackClickListener(
    private val activity: WebpageTransActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack()
        }
    }
}
