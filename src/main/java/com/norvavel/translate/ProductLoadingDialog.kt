package com.norvavel.translate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar

/** The single-product page's loading dialog: a spinner while the product loads or a payment runs. */
class ProductLoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
    }
}
