/*
 * Span that, on click, builds an AutoSubInfoDialog from the clicked view's context and shows it.
 */
package com.norvavel.translate

import android.text.style.ClickableSpan
import android.view.View

class DialogClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // 点击时弹出对话框
        val context = widget.context
        val dialog = AutoSubInfoDialog(context)
        dialog.show()
    }
}
