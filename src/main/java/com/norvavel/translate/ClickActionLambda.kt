/*
 * Picks its behaviour from type, casting ref and payload to match, so mismatched arguments throw
 * ClassCastException. Each branch is gated on an agreement control: when it is set the action goes
 * ahead (pay, or go to verification), and otherwise a dialog asks for consent first.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag

// Click handler shared by the VIP exit dialog (type 0) and the phone input page (any other type).
internal class ClickActionLambda(
    private val type: Int,
    private val ref: Any,
    private val payload: Any,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            // Inside with(d), binding, pay, paymentDialog, product and context all resolve on the
            // dialog itself.
            0     ->     { val d = ref as VipExitDetainmentDialog; with(d) {
                if (binding.agreementCheck.isChecked) {
                    val product = payload as ProductEntity
                    // The pay channel comes from the sku of the product passed in, not from the
                    // dialog's own product.
                    val channel = product.sku.payChannel
                    XhStats.statsClick("pay_click")
                    pay(product, channel)
                } else {
                    // A dialog already showing is not rebuilt, so repeated taps don't stack
                    // dialogs; if product or context is null none is built, and show() acts on any
                    // earlier dialog.
                    if (paymentDialog?.isShowing != true) {
                        // Build a fresh payment dialog for the current product.
                        product?.let { prod ->
                            context?.let { ctx ->
                                paymentDialog = ProtocolSubscribeDialog(ctx, prod, VipExitPayAction(this, prod)).apply {
                                    themeRes = d.themeRes
                                }
                            }
                        }
                        paymentDialog?.show()
                    }
                }
            } }
            else  ->     { val pbv = ref as PhoneInputBinding; val isChecked = pbv.protocolCheck.isSelected; val self = payload as PlPhoneInputFrag; try {
                                    if (isChecked) {
                                        // onFinish runs only when a callback is set, and before
                                        // the page change.
                                        PhoneLoginHelper.mPlCallback?.onFinish()
                                        self.goToVerifyPage()
                                    } else {
                                        val confirmDialog = PhoneLoginConfirmDialog(self.requireContext(), LoginPageAction(self, 1))
                                        confirmDialog.show()
                                    }

                                } catch (_: Exception) {
            } }
        }
    }
}
