/*
 * Intercepts link navigation in the document preview and loads each requested URL in the result
 * screen's WebView instead.
 */
package com.norvavel.translate

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raltevo.simple.module.document.DocTransResultActivity

/** Keeps the document preview's navigation inside the result screen's WebView. */
class DocWebViewClient(private val activity: DocTransResultActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request URL, returning false leaves the WebView to load normally, while
        // returning true below marks the load as already handled.
        val url = request?.url?.toString() ?: return false
        activity.getWebView().loadUrl(url)
        return true
    }
}
