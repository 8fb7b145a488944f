// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: base of its retention and
// expiry dialogs. It holds the dialog's products (loaded by the app's SubDialogSkuLoader), the product
// waiting for payment and the pay channel, and pays through PaySdk; a sign-in the SDK forces first is
// asked of the callback (onLogin), after which the app's ActionCallback resumes doPay.
package com.base.subscribe.dialog

import androidx.fragment.app.DialogFragment
import com.base.subscribe.SubInitManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PayFailInfo
import com.tools.pay.PaySdk
import com.tools.pay.PaySuccessInfo
import com.tools.pay.entity.Sku

abstract class BaseSubDialog : DialogFragment() {
    interface SubDialogCallback {
        fun onDismiss() {}
        fun clickClose() {}
        fun clickPay(entity: ProductEntity?) {}
        fun payFailed(entity: ProductEntity?, code: Int, msg: String) {}
        fun paySuccess(entity: ProductEntity?) {}
        fun onLogin(): Boolean = false
        fun loginSuccess(userInfo: UserInfo?) {}
    }

    var subDialogCallback: SubDialogCallback? = null
    var callback: SubDialogCallback?
        get() = subDialogCallback
        set(value) {
            subDialogCallback = value
        }
    val skuList = ArrayList<Sku>()
    var pendingProduct: ProductEntity? = null
    var mProduct: ProductEntity?
        get() = pendingProduct
        set(value) {
            pendingProduct = value
        }
    var payMode = PaySdk.PAY_CHANNEL_ALI

    /** The page code of the dialog's products on the pay server. */
    open fun retainSkuCode(): String = "page_retain"

    open fun payChanelConfig(): PayChanelConfig = PayChanelConfig(listOf(PaySdk.PAY_CHANNEL_ALI, PaySdk.PAY_CHANNEL_WX))

    fun doPay(product: ProductEntity, payChannel: Int) {
        pendingProduct = product
        payMode = payChannel
        subDialogCallback?.clickPay(product)
        if (SubInitManager.isForceLoginPay && !PaySdk.isLogin()) {
            subDialogCallback?.onLogin()
            return
        }
        val real = product.createRealPayProductEntity(payChannel)
        PaySdk.pay(activity, real.sku, null, null, { _: PaySuccessInfo ->
            subDialogCallback?.paySuccess(real)
        }, { info: PayFailInfo ->
            subDialogCallback?.payFailed(real, info.code, info.message)
        })
    }

    fun startPay(product: ProductEntity?, payChannel: Int) {
        if (product != null) doPay(product, payChannel)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        subDialogCallback?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: BaseSubDialog) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
