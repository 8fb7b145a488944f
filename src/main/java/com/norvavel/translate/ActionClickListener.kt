/*
 * Handles clicks for several unrelated screens with one listener, choosing the action by the
 * integer kind given at construction. The stored target is cast to the type that kind expects, so
 * a kind paired with the wrong target throws ClassCastException only when the view is clicked.
 * Some kinds navigate or pass the click to a static handler, some close a dialog or popup, one
 * toggles a checkbox-like state and any other kind reloads languages.
 */
package com.norvavel.translate

import android.view.View
import android.widget.PopupWindow
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.tools.pay.AutoRenewFragment
import com.tools.pay.ui.VipAccountDialog
import com.raltevo.simple.module.setting.LogoutActivity
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Returns silently when the fragment is not attached and has no context.
                val context = (target as SubFeatureFragment).context ?: return
                RenewalManagerActivity.launch(context)
            }
            1 -> {
                (target as LoginAgreementDialog).apply {
                    // The callback runs before dismiss, while the dialog is still showing.
                    callback?.invoke()
                    dismiss()
                }
            }
            2 -> {
                (target as CancelRenewalDialog).apply {
                    onCancel?.invoke()
                    dismiss()
                }
            }
            3 -> {
                (target as PopupWindow).dismiss()
            }
            4 -> {
                AutoRenewFragment.handleViewClick(target as AutoRenewFragment, view)
            }
            5 -> {
                VipAccountDialog.handleViewClick(target as VipAccountDialog, view)
            }
            6 -> {
                (target as MessageDialogFragment).run {
                    // The dialog closes first, then the negative listener gets the clicked view.
                    dialog?.dismiss()
                    negativeClickListener?.onClick(view)
                }
            }
            7 -> {
                val activity = target as LogoutActivity
                // Flips the subtitle's selected state, reading a missing binding as not selected.
                activity.binding?.subtitle?.isSelected = !(activity.binding?.subtitle?.isSelected ?: false)
                // The title is enabled only while the subtitle is selected, so both always change
                // together.
                activity.binding?.title?.isEnabled = activity.binding?.subtitle?.isSelected ?: false
            }
            else -> {
                // Any kind other than 0 to 7 lands here.
                val viewModel = (target as WebpageTransHomeFragment).viewModel
                viewModel.loadLanguages()
            }
        }
    }
}
