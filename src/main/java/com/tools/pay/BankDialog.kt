/*
 * Shows a bottom dialog whose WebView hosts the local bank form and exposes the bridge to the page
 * script as bindBank. The close button reports a cancel event and passes an empty string to the
 * bridge's callback, which treats it as cancellation. The WebView client only allows navigation to
 * pages under the app's asset folder.
 */
package com.tools.pay

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

internal class BankDialog(context: Activity, private val bridge: BankBridge) : BaseDialog(context) {

    private var webView: WebView? = null

    companion object {
        /** The close button (ClickDispatcher4 kind 1): reported, then the empty result that cancels. */
        @JvmStatic
        fun onCloseClicked(dialog: BankDialog, view: View) {
            Reporter.onEvent("pay_kq_form_cancel")
            dialog.bridge.resultCallback.invoke("")
        }
    }

    init {
        setContentView(R.layout.pay_sdk_bank_dialog)
        // Same path as onCloseClicked: the empty string is how the callback knows to dismiss this
        // dialog and report no result.
        findViewById<View>(R.id.close)?.setOnClickListener { v ->
            Reporter.onEvent("pay_kq_form_cancel")
            bridge.resultCallback.invoke("")
        }
        // Back presses and outside taps are both disabled, so the dialog closes only through the
        // close button or a result from the form.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnShowListener { di: DialogInterface ->
            Reporter.onEvent("pay_kq_form_show")
        }
        window?.apply {
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.PaySdkBottomDialogAnimation)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, RefreshAction.dialogHeight())
        }

        initWebView()
    }

    private fun initWebView() {
        webView = WebView(context)
        findViewById<FrameLayout>(R.id.container).addView(
            webView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        webView?.setBackgroundColor(Color.WHITE)
        webView?.settings?.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = true
            domStorageEnabled = true
            setSupportMultipleWindows(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView?.webViewClient = BankWebViewClient()
        // Registered before loadUrl so the bridge is available to the page's script from its first
        // load.
        webView?.addJavascriptInterface(bridge, "bindBank")
        webView?.loadUrl(bridge.buildBankUrl())
    }

    private class BankWebViewClient : WebViewClient() {
        /**
         * Returning true for every URL stops the WebView's own navigation. Asset pages are
         * reloaded explicitly, and any other link is ignored.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (isAssetPage(url)) {
                view.loadUrl(url)
            }
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isAssetPage(url)) {
                view.loadUrl(url)
            }
            return true
        }

        private fun isAssetPage(url: String): Boolean {
            val uri = Uri.parse(url)
            val path = uri.path ?: return false
            return uri.scheme == "file" && path.startsWith("/android_asset/") && !path.contains("..")
        }
    }
}
