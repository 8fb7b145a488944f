// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the dialog shown when the
// VIP has run out; its buy button is the app's ViewClickLambda2 kind 1 (startPay with the product's
// channel).
package com.base.subscribe.module.product.dialog

import com.base.subscribe.dialog.BaseSubDialog

class VipExpireDialog : BaseSubDialog() {
    companion object {
        /** Which expiry notice is up (0: none). */
        @JvmStatic
        var dialogState = 0
    }
}
