/*
 * Keeps a web translation activity's controls, view model and script state in step with its
 * WebView's page loads. On page start it clears the installed flag, resets the loading and
 * auto-save flags, hides the keyboard and shows the progress bar. On page finish it records the
 * URL, enables the two navigation controls from history, sets the installed flag and calls the
 * injection step if a reload is pending. Links that don't start with http are normalized and
 * reloaded instead of being followed.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageViewClient(val activity: WebpageTransActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.viewModel.setUrl(url)
        activity.binding?.avatarImage?.isEnabled = activity.webView.canGoBack()
        activity.binding?.iconImage?.isEnabled = activity.webView.canGoForward()
        activity.fanYiInstalled = true
        // The flag is cleared before injecting, so a later finish won't inject again.
        if (activity.viewModel.pendingReload) {
            activity.viewModel.pendingReload = false
            activity.injectFanYiScript()
        }
    }
    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        activity.fanYiInstalled = false
        activity.viewModel.loadingState.value = false
        activity.viewModel.autoSaveEnabled = false
        url?.let { activity.viewModel.setUrl(it) }
        // The keyboard is only hidden when a view has focus and the service is present.
        val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currentFocus = activity.currentFocus
        if (currentFocus!= null && systemService!= null) {
            systemService.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        activity.progressBarHelper?.let {
            val progressView = it.progressView
            progressView.visibility = View.VISIBLE
            progressView.alpha = 1.0f
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which takes the non-http branch.
        val actualUrl = request?.url.toString()
        // Any https URL also starts with http, so the second test adds no case; these URLs get the
        // default handling.
        return if (actualUrl.startsWith("http") || actualUrl.startsWith("https")) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            val url = WebpageTransActivity.normalizeUrl(actualUrl)
            // Returning true cancels the original navigation; a URL that normalization leaves
            // unchanged is just dropped.
            if (actualUrl != url) {
                view?.loadUrl(url)
            }
            true
        }
    }
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }
}
