/*
 * Shares one click listener among several dialogs, fragments and activities. The action code fixed
 * at construction decides which concrete type the receiver is cast to and what the click does,
 * from dismissing a dialog to opening a screen or a confirmation. The receiver is typed only as
 * View.OnCreateContextMenuListener, so each code must be paired with the matching type. A mismatch
 * throws ClassCastException at click time.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.tools.pay.AutoRenewFragment
import com.tools.pay.ui.VipAccountDialog
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

// Dispatches a click to one of several receivers, selected by [action].
internal class ViewClickDispatcher2(
    private val receiver: View.OnCreateContextMenuListener,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code outside 0 to 7 falls to the AutoRenewalFragment branch. That branch shows its
        // confirm dialog only when the title text equals the google_play_ad string; any other
        // title makes the click do nothing.
        when (action) {
            0 -> {
                (receiver as LoginAgreementDialog).dismiss()
            }
            // MemberNoticeActivity starts only while the fragment has a context; otherwise the
            // click is ignored.
            1 -> {
                (receiver as SubFeatureFragment).let { receiver ->
                    receiver.context?.let { context ->
                        ContextCompat.startActivity(
                            context,
                            Intent(context, MemberNoticeActivity::class.java),
                            null
                        )
                    }
                }
            }
            2 -> {
                (receiver as CancelRenewalDialog).dismiss()
            }
            3 -> {
                AutoRenewFragment.showCancelDialog(receiver as AutoRenewFragment, v)
            }
            4 -> {
                VipAccountDialog.handleClick(receiver as VipAccountDialog, v)
            }
            // The dialog is dismissed before its listener's onAction runs. The cast smart-casts
            // receiver, so the next line can reach listener.
            5 -> {
                (receiver as ConfirmDialog2).dismiss()
                receiver.listener?.onAction()
            }
            6 -> {
                (receiver as DocTransResultActivity).finish()
            }
            // The history is not cleared here; a message dialog is shown with
            // ConfirmClickDispatcher code 3 as its positive click listener.
            7 -> {
                (receiver as DocumentTranslationHistoryActivity).let { receiver ->
                    val dialog = MessageDialogFragment()
                    dialog.setMessage(receiver.getString(R.string.ts_translator_history_clear))
                    dialog.positiveClickListener = ConfirmClickDispatcher(receiver, 3)
                    dialog.showIn(receiver)
                }
            }
            else -> {
                (receiver as AutoRenewalFragment).let { receiver ->
                    if (receiver.binding?.textTitle?.text == receiver.getString(R.string.google_play_ad)) {
                        receiver.requireContext()
                            .let { context -> ConfirmDialog(context, AutoRenewalConfirmListener(receiver)).show()
                        }
                    }
                }
            }
        }
    }
}
