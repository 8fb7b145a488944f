/*
 * Clickable span whose tap builds an AutoSubInfoDialog from the tapped view's context and shows
 * it.
 */
package com.norvavel.translate

import android.text.style.ClickableSpan
import android.view.View

class PayHelpSpan : ClickableSpan() {
    // 点击后弹出自动续费说明弹框
    override fun onClick(widget: View) {
        val mContext = widget.context;
        AutoSubInfoDialog(mContext).show()
    }
}
