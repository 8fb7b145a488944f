/*
 * Forwards a web view's loading progress to the document result screen's preview helper. Titles
 * get only the default handling.
 */
package com.norvavel.translate

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.raltevo.simple.module.document.DocTransResultActivity

class DocWebChromeClient(val activity: DocTransResultActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Skipped when the helper is null.
        activity.previewHelper?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
