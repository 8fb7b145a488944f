/*
 * A single click listener class serves several screens. The kind, fixed at construction, picks the
 * branch, and receiver is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.bind.BindAccountActivity
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.widget.FloatBollView

class ClickDispatcher6(private val receiver: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = receiver as PhoneLoginConfirmDialog
                dialog.clickAction?.invoke()
                dialog.dismiss()
            }
            1 -> ForeverVipBuySuccessDialog.handleClick(receiver as ForeverVipBuySuccessDialog, view)
            2 -> {
                (receiver as MessageDialog).dismiss()
            }
            3 -> {
                (receiver as BindAccountActivity).run {
                    startActivity(Intent(this, WxLoginActivity::class.java))
                    finish()
                }
            }
            4 -> {
                val service = receiver as FloatButtonService
                val bollView = service.bollView
                // The float ball handles the click only while it is attached to a window.
                if (bollView != null && bollView.isAttachedToWindow) {
                    bollView.handleClick(view)
                }
                // Removing only an attached view keeps the window manager from being asked to drop
                // a view it does not hold.
                if (view.isAttachedToWindow) {
                    service.windowManager?.removeView(view)
                }
            }
            5 -> {
                val fragment = receiver as SimultaneousTranslationFragment
                val items = fragment.adapter.items
                // walk backwards so removals keep the remaining indexes valid
                for (i in items.size - 1 downTo 0) {
                    // Example: with items a (selected), b and c (selected), i=2 removes c, i=1
                    // keeps b and i=0 removes a, leaving [b]. Each removal also refreshes
                    // positions 0 up to the new size.
                    if (items[i].isSelect) {
                        items.removeAt(i)
                        fragment.adapter.notifyItemRemoved(i)
                        fragment.adapter.notifyItemRangeChanged(0, items.size)
                    }
                }
                val viewModel = fragment.viewModel
                val selected = fragment.entries
                // The ids are copied into a new list before entries is cleared, so the background
                // delete still receives them.
                val ids = selected.map { it.id }
                // Deleting the stored records runs in the view model's scope on the background
                // dispatcher.
                CoroutineLauncher.launch(viewModel.viewModelScope, AppDispatchers.background, 0, DeleteTransByIdsSuspend(ids), 2)
                selected.clear()
            }
            6 -> {
                val fragment = receiver as VoiceTranslationFragment
                val messages = fragment.messageData()?.messages
                // The confirm dialog opens only when there are messages and the fragment still has
                // a context.
                if (!messages.isNullOrEmpty()) {
                    val context = fragment.context
                    if (context != null) {
                        val dialog = ConfirmDialog(context)
                        dialog.listener = VoiceDeleteListener(fragment)
                        dialog.show()
                    }
                }
            }
            else -> (receiver as FloatBollView).handleClick(view)
        }
    }
}
