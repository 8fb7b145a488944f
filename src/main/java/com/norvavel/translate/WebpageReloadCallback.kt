package com.norvavel.translate

import android.webkit.ValueCallback
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * A string result of "null" or "false" makes the activity run injectFanYiScript; any other value,
 * even a Kotlin null, sets fanYiInstalled and reloads the page.
 */
class WebpageReloadCallback(val activity: WebpageTransActivity) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (value == "null" || value == "false") {
            activity.injectFanYiScript()
        } else {
            activity.fanYiInstalled = true
            activity.webView.reload()
        }
    }
}
