/*
 * Click handler that switches the document result screen to its target tab: the source tab loses
 * bold, the target tab gains it, and the target preview URL is loaded into the web view.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocTransResultActivity

class DocTransResultClick(private val activity: DocTransResultActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.binding?.srcTab?.let { tab ->
            DocTransResultActivity.setBoldTextSelected(tab, false)
        }
        activity.binding?.targetTab?.let { tab ->
            DocTransResultActivity.setBoldTextSelected(tab, true)
        }

        // While targetPreviewUrl is null nothing is loaded, though the tab styles above have
        // already changed.
        activity.targetPreviewUrl?.let { url ->
            activity.getWebView().loadUrl(url)
        }
    }
}
