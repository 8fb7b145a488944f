/*
 * Serves as a one-argument callback whose behaviour is chosen by mode: 0 just closes a renewal
 * notice dialog, and any other mode handles a product-loading failure.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

internal class DialogClickLambda(
    private val receiver: View.OnCreateContextMenuListener,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (receiver as AutoRenewalNoticeDialog).dismiss()
            }
            else -> {
                // Only the failure mode reads p1; anything other than a Throwable fails the cast.
                val error = p1 as Throwable
                (receiver as SingleProductFragment).run {
                    dismissLoading()
                    LogUtils.error("SingleProductFragment", "initData() 异常 = " + (error.message ?: ""))
                    dismissLoading()
                    val fragmentContext = context
                    // The retry dialog is shown only while the fragment has a context, and its
                    // button closes the dialog and finishes the host activity.
                    if (fragmentContext != null) {
                        NetErrorDialog(context = fragmentContext) {
                            it.dismiss()
                            activity?.finish()
                        }.show()
                    }
                }
            }
        }
    }
}
