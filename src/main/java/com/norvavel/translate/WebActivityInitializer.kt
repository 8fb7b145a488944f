package com.norvavel.translate

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.raltevo.simple.module.setting.WebClientActivity

/** Back on the web page screen: steps back in the page's history first, and leaves the screen when there is none. */
class WebActivityInitializer(private val activity: WebClientActivity) : OnBackPressedCallback(true) {
    init {
        activity.onBackPressedDispatcher.addCallback(activity, this)
    }

    override fun handleOnBackPressed() {
        val webView = activity.binding?.webContainer?.getChildAt(0) as? WebView
        if (webView != null && webView.canGoBack()) webView.goBack() else activity.finish()
    }
}
