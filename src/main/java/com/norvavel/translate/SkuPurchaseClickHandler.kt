/*
 * Handles a purchased Sku in three steps. It reports payment success for the Sku's channel, shows
 * the fragment's loading dialog if it is hidden, and refreshes user info through
 * PurchaseSuccessHandler.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.tools.pay.entity.Sku

class SkuPurchaseClickHandler(private val presenter: SingleProductFragment, private val sku: Sku) : (Sku) -> Unit {
    override fun invoke(it: Sku) {
        AppUtils.reportPaySuccess(sku.payChannel)
        val loadingDialog = presenter.loadingDialog as LoadingDialog
        if (!loadingDialog.isShowing()) {
            loadingDialog.show()
        }
        UserManager.fetchUserInfo(PurchaseSuccessHandler(presenter, sku))
    }
}
