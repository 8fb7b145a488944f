/*
 * A clickable span in the VIP exit dialog that opens the dialog's VIP service URL, titled by a
 * string resource.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

// Opens the VIP service agreement page when the span is clicked.
internal class VipServiceClickListener(
    private val dialog: VipExitDetainmentDialog,
    textSize: Int,
) : ColoredClickableSpan2(textSize) {

    override fun onClick(widget: View) {
        // Nothing happens when the dialog's context is null.
        dialog.context?.let {
            MiscUtils.startWebActivity(
                it,
                dialog.vipServiceUrl,
                it.getString(com.base.subscribe.R.string.string_protocol_vip_service)
            )
        }
    }
}
