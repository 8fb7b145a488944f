package com.tools.pay

import android.app.Activity

/**
 * Tells the outcome of a failed payment when the caller gave no failure callback.
 */
internal class TipDialog(private val activity: Activity) {
    private val dialog = MessageDialog(activity)

    fun setMessage(message: CharSequence): TipDialog {
        dialog.message(message)
        return this
    }

    fun setPositiveButton(text: CharSequence): TipDialog {
        dialog.button(text, null)
        return this
    }

    fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
    }

    /** Its button's click (ViewClickDispatcher kind 0) closes it. */
    fun dismiss() {
        dialog.dismiss()
    }
}
