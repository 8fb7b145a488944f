/*
 * Keeps link navigation inside the WebView and shows the activity's animation view each time a
 * page starts loading.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

class PhoneLoginWebViewClient(
    private val clientActivity: PhoneLoginWebClientActivity
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true tells the WebView the client handled the request itself, so every link
        // loads in this same view.
        webView?.loadUrl(request?.url.toString())
        return true
    }

    override fun onPageStarted(
        webView: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(webView, url, favicon)
        val animationHost = clientActivity.animationHost
        // Without an animation host nothing is shown; otherwise the view is made visible and alpha
        // is reset to 1 so it is fully opaque whatever its earlier state.
        if (animationHost != null) {
            val host = animationHost
            host.animationView.run {
                visibility = View.VISIBLE
                alpha = 1.0f
            }
        }
    }

    override fun onPageFinished(
        webView: WebView,
        url: String
    ) {
        super.onPageFinished(webView, url)
    }
}
