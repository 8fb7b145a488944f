/*
 * Logs each page-finish event, then passes the redirect flag unchanged to the given function.
 */
package com.tools.pay

import com.tools.pay.utils.Logger

internal class PageFinishCallback(private val onFinish: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(isRedirect: Boolean) {
        Logger.d("webView finish. isRedirect=$isRedirect")
        onFinish(isRedirect)
    }
}
