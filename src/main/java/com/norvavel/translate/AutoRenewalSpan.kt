/*
 * Opens the auto-renewal notice dialog when the span is clicked, building it on the first click
 * and caching it on the fragment.
 */
package com.norvavel.translate

import android.text.style.ClickableSpan
import android.view.View
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

/**
 * 点击查看《自动续费协议》
 *
 */
class AutoRenewalSpan(val fragment: MembershipFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = fragment.context ?: return
        // Later clicks reuse the fragment's cached dialog, so the theme is applied only once, at
        // creation.
        val dialog = fragment.autoRenewalDialog ?: AutoRenewalNoticeDialog(
            context
        ).also { newDialog ->
            newDialog.setThemeStyle(fragment.themeStyle)
            fragment.autoRenewalDialog = newDialog
        }
        dialog.show()
    }
}
