/*
 * Shows a network-error dialog that the back key and outside touches cannot close. Cancel only
 * dismisses it, while retry dismisses it and then runs the caller's listener.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import com.base.subscribe.R

class NetErrorDialog(context: Context, val listener: () -> Unit) : AppBaseDialog(context, R.style.AppDialog){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.net_error_dialog_layout)
        BehaviorReporter.setThrottledClickListener(findViewById<AppCompatTextView>(R.id.net_error_tv_cancel)){
            dismiss()
        }
        BehaviorReporter.setThrottledClickListener(findViewById<AppCompatTextView>(R.id.net_error_tv_retry)){
            // The dialog is already dismissed when the listener runs.
            dismiss()
            listener()
        }
    }
}
