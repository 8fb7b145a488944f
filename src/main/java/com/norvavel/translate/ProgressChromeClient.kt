/*
 * Forwards WebView load progress, from 0 to 100, to the activity's progress bar helper, and does
 * nothing when that helper is null. Title events only reach the default handler.
 */
package com.norvavel.translate

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.raltevo.simple.module.webpage.WebpageTransActivity

class ProgressChromeClient(private val activity: WebpageTransActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.progressBarHelper?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
