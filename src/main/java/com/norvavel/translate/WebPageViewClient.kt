/*
 * WebView client for the settings web screen. Each page start shows the bridge's progress bar
 * fully opaque, and every navigation is loaded again in the same WebView.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import com.raltevo.simple.module.setting.WebClientActivity

internal class WebPageViewClient(
    private val activity: WebClientActivity,
) : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, str, bitmap)
        val jsBridge = activity.jsBridge
        // Nothing happens if the bridge or its progress bar is null.
        jsBridge?.progressBar?.apply {
            isVisible = true
            alpha = 1.0f
        }
    }

    /**
     * Returning true tells the WebView the navigation is handled, so the URL loads only through
     * the loadUrl call.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        if (webView != null) {
            webView.loadUrl(webResourceRequest?.url.toString())
        }
        return true
    }
}
