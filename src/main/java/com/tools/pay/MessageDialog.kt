package com.tools.pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message with one or more buttons; each button closes the dialog, then runs its action.
 */
class MessageDialog(activity: Activity) : BaseDialog(activity) {
    private val messageView = TextView(activity).apply { setPadding(48, 48, 48, 24) }
    private val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(messageView)
    }

    init {
        setContentView(content)
    }

    fun message(text: CharSequence): MessageDialog {
        messageView.text = text
        return this
    }

    companion object {
        /** A button's click as the shared click handler (ClickDispatcher5 kind 2) runs it: the dialog closes. */
        @JvmStatic
        fun handleClick(dialog: MessageDialog, view: View) {
            dialog.dismiss()
        }
    }

    fun button(text: CharSequence, onClick: ((View) -> Unit)?): MessageDialog {
        content.addView(Button(context).apply {
            this.text = text
            setOnClickListener { v ->
                dismiss()
                onClick?.invoke(v)
            }
        })
        return this
    }
}
