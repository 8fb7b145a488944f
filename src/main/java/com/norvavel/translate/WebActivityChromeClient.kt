/*
 * Chrome client that mirrors a page's loading into the activity's views. Each progress update sets
 * the progress bar, which is hidden once progress exceeds 99, and each received title replaces the
 * title text.
 */
package com.norvavel.translate

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.base.subscribe.module.web.WebClientActivity

class WebActivityChromeClient(private val activity: WebClientActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.binding.progressBar.progress = newProgress
        if (newProgress > 99) {
            activity.binding.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        activity.binding.titleText.text = title
    }
}
