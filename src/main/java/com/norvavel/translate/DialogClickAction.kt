/*
 * Runs the action for a tapped clickable span inside one of three dialogs, picking it by an
 * integer type fixed at construction. The general constructor takes any dialog and a caller-chosen
 * type. The VipExitDetainmentDialog constructor passes a color to the superclass and fixes the
 * type to renewal. On click, the stored target is cast back to the dialog class its branch
 * expects.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.base.subscribe.R
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DialogClickAction : ColoredClickableSpan {
    val target: Any
    val actionType: Int

    constructor(dialog: Dialog, actionType: Int) : super() {
        this.actionType = actionType
        this.target = dialog
    }

    constructor(dialog: VipExitDetainmentDialog, color: Int) : super(color) {
        this.actionType = TYPE_RENEWAL
        this.target = dialog
    }

    override fun onClick(widget: View) {
        // Any type other than 0 or 1 falls to the renewal branch. The target must be the class its
        // branch casts to, or the cast throws ClassCastException.
        when (actionType) {
            TYPE_VIP_SERVICE -> {
                val dialog = target as VipServiceDialog
                val url = dialog.vipServiceUrl
                val title = dialog.context.getString(R.string.string_protocol_vip_service)
                // A blank URL opens nothing, so the tap has no visible effect.
                if (url.isNotBlank()) {
                    openWebClient(dialog.context, url, title)
                }
            }

            TYPE_MEMBER_NOTICE -> {
                val context = (target as AccountBindDialog).context
                ContextCompat.startActivity(
                    context,
                    Intent(context, MemberNoticeActivity::class.java),
                    null
                )
            }

            else -> {
                val dialog = target as VipExitDetainmentDialog
                val context = dialog.getContext()
                // With no context, the tap does nothing.
                if (context != null) {
                    openWebClient(
                        context,
                        dialog.renewalUrl,
                        context.getString(R.string.string_protocol_renewal)
                    )
                }
            }
        }
    }

    companion object {
        const val TYPE_VIP_SERVICE = 0
        const val TYPE_MEMBER_NOTICE = 1
        const val TYPE_RENEWAL = 2
    }
}
