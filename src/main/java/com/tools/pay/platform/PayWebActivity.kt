/*
 * Shows a payment page in a full-screen WebView under a title bar and reports to one stored
 * callback whether the flow reached its redirect URL. PayWebLauncher.start packs title, URL,
 * optional POST params and the redirect marker into the intent, and setResultCallback stores the
 * listener in the companion's resultCallback. WebClient intercepts every navigation: a URL
 * containing the redirect marker finishes with true, anything else is loaded again in the same
 * WebView. The back arrow, the system back key and onBackClick finish with false, and
 * finishWithResult clears the callback so it runs at most once per registration.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.tools.pay.PageFinishCallback
import com.tools.pay.R
import com.tools.pay.utils.Logger

class PayWebActivity : AppCompatActivity() {
    private val urlLazy = lazy { intent.getStringExtra("url") ?: "" }
    private val redirectUrlLazy = lazy { intent.getStringExtra("redirectUrl") ?: "" }
    private val paramsLazy = lazy { intent.getStringExtra("params") ?: "" }
    private val titleLazy = lazy { intent.getStringExtra("title") ?: "" }

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    object PayWebLauncher {
        fun start(context: Context, title: String, url: String, params: String, redirectUrl: String) {
            val intent = Intent(context, PayWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("redirectUrl", redirectUrl)
            intent.putExtra("params", params)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs NEW_TASK or startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        internal fun setResultCallback(callback: PageFinishCallback) {
            // Stored statically, so it waits until some PayWebActivity instance runs
            // finishWithResult.
            resultCallback = callback
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        val decorView = window.decorView
        // White status bar plus the light-status-bar flag so the system icons are drawn dark and
        // stay visible.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.pay_sdk_web)
        
        // 初始化 ProgressBar
        progressBar = findViewById(R.id.web_progress)
        
        // 设置标题
        findViewById<android.widget.TextView>(R.id.title)?.text = titleLazy.value
        
        // 设置返回按钮点击事件
        findViewById<android.widget.ImageView>(R.id.back)?.setOnClickListener {
            finishWithResult(false)
        }
        
        // 创建 WebView 并添加到容器中
        webView = WebView(this)
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        findViewById<FrameLayout>(R.id.container).addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView?.setBackgroundColor(Color.WHITE)
        val settings = webView?.settings
        if (settings != null) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.javaScriptEnabled = true // 允许执行 JavaScript
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 设置布局算法为 NARROW_COLUMNS
            settings.setSupportZoom(false) // 禁用缩放功能
            settings.builtInZoomControls = false // 不显示内置缩放控件
            settings.displayZoomControls = false // 不显示缩放控件
            settings.useWideViewPort = true // 设置是否使用宽视口模式
            settings.domStorageEnabled = true // 启用 DOM 存储
            settings.setSupportMultipleWindows(false) // 禁用多窗口支持
            settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE // 不使用缓存
        }
        webView?.webViewClient = WebClient()
        webView?.webChromeClient = (ChromeClient())
        // Empty params give a GET; otherwise a POST with the params as UTF-8 bytes.
        if (paramsLazy.value.isEmpty()) webView?.loadUrl(urlLazy.value)
        else webView?.postUrl(urlLazy.value, paramsLazy.value.toByteArray())
    }

    companion object {
        /**
         * Holds one listener at a time; a new registration replaces any not yet invoked.
         */
        private var resultCallback: ((Boolean) -> Unit)? = null

        /** The back button: the page closes without a result (its click handler, ViewClickListener3 kind 2). */
        @JvmStatic
        fun onBackClick(activity: PayWebActivity, view: android.view.View?) {
            activity.finishWithResult(false)
        }
    }

    private fun finishWithResult(result: Boolean) {
        // Copied to a local, invoked, then cleared before finish, so a later back press or
        // redirect during closing finds null and does nothing.
        val callback = resultCallback
        callback?.invoke(result)
        resultCallback = null
        finish()
    }

    private fun getRedirectUrl() = redirectUrlLazy.value

    @Suppress("OverridingDeprecatedMember")
    private inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar?.visibility = View.VISIBLE
        }
        
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Pairs with onPageStarted, which shows the bar for each new load.
            progressBar?.visibility = View.INVISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            Logger.d("shouldOverrideUrlLoading $url")
            if (url.contains(getRedirectUrl())) {
                finishWithResult(true)
            } else {
                view.loadUrl(url)
            }
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger.d("shouldOverrideUrlLoading $url")
            // Legacy signature with the same redirect rule as the request-based overload above.
            if (url.contains(getRedirectUrl())) {
                finishWithResult(true)
            } else {
                view.loadUrl(url)
            }
            return true
        }
    }

    private inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressBar?.progress = newProgress
            // Hides the bar from 90 upward, e.g. at 95, without waiting for onPageFinished.
            if (newProgress >= 90) {
                progressBar?.visibility = View.INVISIBLE
            }
        }
        
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // WebView 标题变化时不修改 Activity 标题
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finishWithResult(false)
    }

    override fun onDestroy() {
        // Destroys the WebView and then empties the container; the stored resultCallback is not
        // invoked here.
        webView?.destroy()
        webView = null
        // 移除所有 View
        val container = findViewById<FrameLayout>(R.id.container)
        container?.removeAllViews()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

}
