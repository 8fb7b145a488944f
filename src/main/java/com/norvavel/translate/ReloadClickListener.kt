/*
 * Reloads the given activity's webView on click; the clicked view itself is not used.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class ReloadClickListener(
    private val activity: WebpageTransActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.webView.reload()
    }
}
