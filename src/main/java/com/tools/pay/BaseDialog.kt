package com.tools.pay

import android.app.Dialog
import android.content.Context
import android.view.Window

/**
 * Base of the SDK's dialogs: a plain dialog without a title bar.
 */
open class BaseDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
