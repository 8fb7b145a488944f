/*
 * Loads a payment URL in a hidden 1×1 WebView and waits for the page to navigate to a link that
 * ExternalSchemeHandler can hand off to another app, then closes. A caller registers a Callback2
 * in callbacks under an id and passes that id, the URL and optional POST params as intent extras.
 * onCreate takes the callback out of the map, starts the load and arms a 10-second timeout.
 * Navigation goes through RedirectWebClient into handleUrl, which reports onSuccess on a launch,
 * while timeouts, load errors, back presses and destruction end in onCancel. The finished flag
 * lets only the first of these outcomes reach the callback and tear down the WebView.
 */
package com.tools.pay.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.tools.pay.utils.Logger
import java.util.concurrent.ConcurrentHashMap

class PaySilentRedirectActivity : Activity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_CALLBACK_ID = "callback_id"
        private const val REDIRECT_TIMEOUT_MS = 10_000L

        /**
         * Pending callbacks keyed by the callback_id extra; ConcurrentHashMap allows registering
         * and removing from different threads.
         */
        val callbacks = ConcurrentHashMap<String, Callback2>()

        /**
         * Maps a main-frame load failure to code -101, which goes through finishWithCode and so
         * ends as onCancel.
         */
        private fun reportError(activity: PaySilentRedirectActivity, message: String?) {
            activity.finishWithCode(-101, message)
        }

        /** The redirect timed out: what timeoutTask runs, for the posted task that calls it (StartupTask kind 1). */
        @JvmStatic
        fun onRedirectTimeout(activity: PaySilentRedirectActivity) {
            activity.finishWithCode(-100, "redirect timeout")
        }
    }

    interface Callback2 {
        fun onSuccess()
        fun onCancel()
    }

    /**
     * Read lazily from the launching intent on first use; a missing extra becomes an empty string.
     */
    private val urlLazy = lazy { intent.getStringExtra(EXTRA_URL) ?: "" }
    private val paramsLazy = lazy { intent.getStringExtra(EXTRA_PARAMS) ?: "" }
    private var callback: Callback2? = null
    /**
     * Set once the outcome is decided; checked by every path that calls the callback or destroys
     * the WebView, so the callback fires at most once.
     */
    private var finished = false
    private val handler = Handler(Looper.getMainLooper())
    private var webView: WebView? = null
    /**
     * URL of the main page now loading, compared by the legacy onReceivedError to ignore failures
     * of other resources.
     */
    private var currentUrl = ""

    /**
     * Posted in onCreate and removed by every finishing path, so it only fires if nothing else
     * ends the flow within REDIRECT_TIMEOUT_MS.
     */
    private val timeoutTask = Runnable {
        finishWithCode(-100, "redirect timeout")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callbackId = intent.getStringExtra(EXTRA_CALLBACK_ID)
        // remove rather than get, so a registered callback is handed to at most one activity; a
        // missing or unknown id leaves callback null and every report is skipped.
        callback = if (!callbackId.isNullOrEmpty()) callbacks.remove(callbackId) else null

        val root = FrameLayout(this).apply {
            // The 1×1 root and the GONE WebView keep the page out of sight while it runs.
            layoutParams = ViewGroup.LayoutParams(1, 1)
        }
        setContentView(root)

        val wv = WebView(this).apply {
            visibility = View.GONE
            settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                setSupportMultipleWindows(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = RedirectWebClient()
        }
        webView = wv
        root.addView(wv, FrameLayout.LayoutParams(1, 1))
        // Seeded before loading so an error that arrives before onPageStarted still matches the
        // requested URL.
        currentUrl = urlLazy.value
        // Non-empty params switch to a POST with the params string as UTF-8 body bytes; otherwise
        // a plain GET.
        if (paramsLazy.value.isEmpty()) {
            webView?.loadUrl(urlLazy.value)
        } else {
            webView?.postUrl(urlLazy.value, paramsLazy.value.toByteArray())
        }

        handler.postDelayed(timeoutTask, REDIRECT_TIMEOUT_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(timeoutTask)
        // Covers destruction without a decided outcome, such as the system closing the activity,
        // so the caller still hears onCancel; after finishWithCode the WebView is already null and
        // the calls below do nothing.
        if (!finished) {
            finished = true
            callback?.onCancel()
            callback = null
        }
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    private fun finishWithCode(code: Int, msg: String?) {
        // Later calls return at once, so a timeout firing after a successful launch does not also
        // cancel.
        if (finished) return
        finished = true
        handler.removeCallbacks(timeoutTask)
        callback?.onCancel()
        callback = null
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        finish()
    }

    // Returns true when the URL was consumed by an external app launch or ended the flow.
    private fun handleUrl(url: String): Boolean {
        Logger.d("PaySilentRedirect handleUrl $url")
        // Launched reports success and closes; NotInstalled (-10) and Failed (-1) close as a
        // cancel. All three return true so the WebView does not load the URL itself, while
        // Unhandled returns false and lets navigation go on.
        return when (val result = ExternalSchemeHandler.tryLaunch(this, url)) {
            is ExternalSchemeHandler.LaunchResult.Launched -> {
                if (!finished) {
                    finished = true
                    handler.removeCallbacks(timeoutTask)
                    callback?.onSuccess()
                    callback = null

                    webView?.stopLoading()
                    webView?.destroy()
                    webView = null

                    finish()
                }
                true
            }
            is ExternalSchemeHandler.LaunchResult.NotInstalled -> {
                finishWithCode(-10, "alipay not installed")
                true
            }
            is ExternalSchemeHandler.LaunchResult.Failed -> {
                finishWithCode(-1, result.message)
                true
            }
            ExternalSchemeHandler.LaunchResult.Unhandled -> false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithCode(-2, "user cancel")
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    @Suppress("OverridingDeprecatedMember")
    private inner class RedirectWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Follows redirects, so currentUrl always names the page being loaded.
            currentUrl = url
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            // Only a failure of the page in currentUrl ends the flow; a failed image on that page
            // has a different failingUrl and is ignored.
            if (!failingUrl.isNullOrEmpty() && failingUrl == currentUrl) {
                reportError(this@PaySilentRedirectActivity, description)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUrl(request.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Subresource errors are ignored; only main-frame failures end the flow.
            if (!request.isForMainFrame) return
            reportError(this@PaySilentRedirectActivity, "web error: $error")
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Refuses any page with a certificate error instead of proceeding.
            handler.cancel()
        }
    }
}
