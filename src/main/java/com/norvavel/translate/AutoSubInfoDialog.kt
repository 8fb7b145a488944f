/*
 * Shows a full-width, wrap-height dialog that neither the back key nor an outside tap can close,
 * so its button is the only way to dismiss it. The button's handler goes through
 * setThrottledClickListener.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView

class AutoSubInfoDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auto_sub_info_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<AppCompatTextView>(R.id.auto_sub_info_dialog_bt)!!.setThrottledClickListener {
            dismiss()
        }
    }

    /**
     * If the context is an Activity that is finishing or destroyed, nothing is shown. A
     * BadTokenException from a window that is no longer valid is swallowed, so a late call does
     * nothing instead of crashing.
     */
    override fun show() {
        if (context is Activity) {
            val activity: Activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
