/*
 * Shows a web page inside a WebView that is created in code. The URL comes from the "url" intent
 * extra and the title from the "title" extra. Launcher.start copies a caller's Bundle into the
 * intent, so callers supply both keys. Without a URL the activity finishes at once. Otherwise it
 * configures the WebView and loads the page. onDestroy tears the WebView down and releases the
 * loading listener.
 */
package com.raltevo.simple.module.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.norvavel.translate.ProgressListener
import com.norvavel.translate.SwitchClickListener
import com.norvavel.translate.StatusBarMarginListener
import com.norvavel.translate.ViewDataBindingBase
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.WebActivityInitializer
import com.norvavel.translate.WebClientChromeClient
import com.norvavel.translate.WebPageViewClient
import com.raltevo.simple.R

class WebClientActivity : BaseBindingActivity<ViewDataBindingBase>(R.layout.activity_web_client) {

    /**
     * Wraps the loading view. It is created in initViews and released and cleared in onDestroy.
     */
    var jsBridge: ProgressListener? = null

    /**
     * Created lazily with the activity as context, on first access.
     */
    private val webView by lazy { WebView(this) }
    /**
     * Null when the launching intent has no "url" extra.
     */
    private val urlSource by lazy { intent.getStringExtra("url") }

    companion object Launcher {
        const val DEFAULT_CODE = 0

        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, WebClientActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WebActivityInitializer(this)
        binding?.rootLayout?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, StatusBarMarginListener(root, 1))
        }
        // The loading view starts hidden. The ProgressListener created next receives this same
        // view.
        binding?.loadingView?.visibility = View.INVISIBLE
        jsBridge = ProgressListener(binding?.loadingView)
        binding?.titleText?.text = intent.getStringExtra("title")
        binding?.backButton?.setOnClickListener(SwitchClickListener(this, 6))
        // A missing URL closes the screen instead of showing an empty page.
        if (urlSource != null) {

            // 初始化webView
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Match-parent sizes make the WebView fill webContainer.
            webView.layoutParams = layoutParams
            binding?.webContainer?.addView(webView)

            val webSettings = webView.settings
            // 启用JavaScript
            webSettings.javaScriptEnabled = true
            // 启用JavaScript对Window的自动化处理
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // 启用广泛的视口
            webSettings.useWideViewPort = true
            // 缩放至屏幕的大小
            webSettings.loadWithOverviewMode = true
            // Fixes page text at 100 percent text zoom.
            webSettings.textZoom = 100
            // 支持缩放
            webSettings.setSupportZoom(true)
            // 关闭内置缩放控件
            webSettings.builtInZoomControls = false
            // 隐藏缩放控件
            webSettings.displayZoomControls = false
            // 默认缓存模式
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // 开启 DOM storage API 功能
            webSettings.domStorageEnabled = true
            // 开启数据库存储API权限
            webSettings.databaseEnabled = true
            // 启用文件访问
            webSettings.allowFileAccess = true
            // 不保存密码
            webSettings.setSavePassword(false)
            webSettings.loadsImagesAutomatically = true
            // 设置默认编码为 utf-8
            webSettings.defaultTextEncodingName = "utf-8"

            // 设置访问链接
            webView.loadUrl(urlSource!!)

            webView.webViewClient = WebPageViewClient(this)

            webView.webChromeClient = WebClientChromeClient(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The order matters because WebView.destroy should only be called after the view has been
        // removed from the view hierarchy.
        if (webView != null) {
            // Loading empty HTML replaces the current page before history is cleared and the view
            // is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            binding?.webContainer?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        // Releasing and nulling the listener drops its hold on the loading view before the
        // activity finishes destroying.
        jsBridge?.release()
        jsBridge = null
        super.onDestroy()
    }

}
