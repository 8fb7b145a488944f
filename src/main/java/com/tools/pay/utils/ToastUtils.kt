package com.tools.pay.utils

import android.widget.Toast
import com.tools.pay.PaySdk

object ToastUtils {
    fun showToast(resId: Int) {
        ThreadPool.runOnUi { Toast.makeText(PaySdk.context, resId, Toast.LENGTH_SHORT).show() }
    }
}
