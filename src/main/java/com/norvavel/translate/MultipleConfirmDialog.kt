/*
 * A bottom-styled confirmation dialog that an outside touch does not close. Cancel dismisses it,
 * while confirm only calls onConfirm and leaves dismissing to the caller.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * 多图确认弹窗
 */
class MultipleConfirmDialog(
    context: FragmentActivity,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.BottomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_multiple_confirm)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        
        findViewById<View>(R.id.multiple_tv_cancel).setThrottledClickListener {
            dismiss()
        }
        findViewById<View>(R.id.multiple_tv_confirm).setThrottledClickListener {
            onConfirm()
        }
    }

    override fun show() {
        context.let { c ->
            if (c is Activity) {
                // Showing is skipped when the activity is finishing or destroyed. Any exception
                // from super.show is absorbed by runCatching.
                if (c.isFinishing || c.isDestroyed) {
                    return
                }
            }
        }
        runCatching {
            super.show()
        }
    }

}
