/*
 * Forwards the exit-detainment dialog's events to the owner fragment's optional callback, passing
 * the host activity where the callback takes one. Closing finishes the dialog's activity, and a
 * successful payment with a non-null entity is also handled by the owner. onLogin returns false
 * when no callback is set, and onDismiss does nothing.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class VipDialogCallback2(private val owner: MembershipFragment, private val dialog: VipExitDetainmentDialog) : BaseSubDialog.SubDialogCallback {
    override fun onDismiss() {
    }

    override fun clickClose() {
        dialog.activity?.finish()
    }

    override fun clickPay(entity: ProductEntity?) {
        owner.callback?.clickPay(owner.hostActivity, entity)
    }

    override fun payFailed(entity: ProductEntity?, code: Int, msg: String) {
        owner.callback?.payFailed(owner.hostActivity, entity, code, msg)
    }

    override fun paySuccess(entity: ProductEntity?) {
        owner.callback?.paySuccess(owner.hostActivity, entity)
        if (entity != null) {
            owner.handlePaySuccess(entity)
        }
    }

    override fun onLogin(): Boolean {
        return owner.callback?.onLogin(true) ?: false
    }

    override fun loginSuccess(userInfo: UserInfo?) {
        owner.callback?.loginSuccess(userInfo)
    }
}
