/*
 * Shows layout_delete as a dialog that closes only through its buttons. Cancel just closes it.
 * Confirm closes it, then runs the constructor action and then the optional listener. show() does
 * nothing for a finishing or destroyed Activity, and it drops a BadTokenException instead of
 * crashing.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

class ConfirmDialog(val ctx: Context, onConfirm: ConfirmAction) :
    Dialog(ctx, R.style.option_dialog) {
    val onConfirm: Function0<Unit> = onConfirm

    /** The form built without an action: [listener] gets the confirm. */
    constructor(ctx: Context) : this(ctx, {})

    /**
     * Called after onConfirm on each confirm tap; when null, only onConfirm runs.
     */
    var listener: ConfirmAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_delete)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.live_cancel).setOnClickListener { v: View? ->
            this.cancel()
        }
        findViewById<View>(R.id.tv_switch).setOnClickListener { v: View? ->
            this.cancel()
            onConfirm()
            listener?.invoke()
        }
    }

    override fun show() {
        if (ctx is Activity) {
            val activity = ctx as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
