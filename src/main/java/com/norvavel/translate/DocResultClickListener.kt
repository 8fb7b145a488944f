/*
 * Handles a tap on the source tab of the document result screen. It bolds the source tab and
 * unbolds the target tab. When a source preview URL exists, it loads that URL in the activity's
 * web view.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocTransResultActivity

class DocResultClickListener(
    private val activity: DocTransResultActivity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val state = DocTransResultActivity.initialCode
        val resultBinding = activity.binding
        resultBinding?.srcTab?.let {
            DocTransResultActivity.setBoldTextSelected(it, true)
        }
        val binding = activity.binding
        binding?.targetTab?.let {
            DocTransResultActivity.setBoldTextSelected(it, false)
        }
        val url = activity.srcPreviewUrl
        // A null srcPreviewUrl leaves the web view showing its current page.
        url?.let {
            val webView = activity.getWebView()
            webView.loadUrl(it)
        }
    }
}
