/*
 * Exposes methods a WebView page calls from JavaScript, handing it param and signalling
 * first-translation success.
 */
package com.raltevo.simple.bean

import android.webkit.JavascriptInterface
import com.norvavel.translate.LogHelper

class WebpageCreator(var param: String) {

    companion object {
        const val TAG = "WebpageCreator"
    }

    var onFirstTranslateSuccess: (() -> Unit)? = null

    @JavascriptInterface
    fun getParams(): String {
        return param
    }

    @JavascriptInterface
    fun doReport(id: String, param: String) {
        LogHelper.checkNotNullPair(id, "id", param, "param", TAG, "tag")
    }

    @JavascriptInterface
    fun onFirstTransSuc() {
        // Called off the main thread; nothing happens while the callback is null.
        onFirstTranslateSuccess?.invoke()
    }
}
