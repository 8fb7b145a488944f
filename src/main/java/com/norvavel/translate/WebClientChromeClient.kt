/*
 * Chrome client for the web page screen that forwards page load progress, 0 to 100, to the
 * activity's JS bridge when it has one.
 */
package com.norvavel.translate

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.raltevo.simple.module.setting.WebClientActivity

class WebClientChromeClient(private val activity: WebClientActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.jsBridge?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
