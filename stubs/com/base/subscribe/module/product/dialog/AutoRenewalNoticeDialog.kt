// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the notice that explains
// the auto-renewal terms (MembershipFragment's AutoRenewalSpan opens it); its confirm button closes it.
package com.base.subscribe.module.product.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.base.subscribe.R

class AutoRenewalNoticeDialog(context: Context) : Dialog(context, R.style.SubDialogStyle) {
    private var themeStyle = 0

    /** The page's theme style; 0 keeps the dialog's own. */
    fun setThemeStyle(style: Int) {
        themeStyle = style
        if (style != 0) context.setTheme(style)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auto_renewal_notice)
        findViewById<View>(R.id.confirm)?.setOnClickListener { dismiss() }
    }
}
