/*
 * Connects the bank-card web form to native code: the dialog loads the URL built here, and the
 * page script's submit text goes to the callback on the UI thread.
 */
package com.tools.pay

import android.webkit.JavascriptInterface
import com.tools.pay.utils.Logger
import com.tools.pay.utils.ThreadPool

internal class BankBridge(val phone: String?, callback: BindCardCallback) {

    val resultCallback: (String) -> Unit

    init {
        resultCallback = callback
    }

    fun buildBankUrl(): String {
        // The phone is added as a query parameter only when it is non-null and non-empty.
        return if (!phone.isNullOrEmpty())
            "file:///android_asset/bank.html?phone=${phone}"
        else
            "file:///android_asset/bank.html"
    }

    @JavascriptInterface
    fun submit(data: String) {
        Logger.d("submit $data")
        ThreadPool.runOnUi {
            resultCallback.invoke(data)
        }
    }
}
