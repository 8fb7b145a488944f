/*
 * Agreement-dialog callback that buys one SKU: offline it only toasts; otherwise it selects the
 * icon and either pays now when logged in or stores a deferred product-select runnable and shows
 * login, then dismisses.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class MultipleProductPayClickListener(private val activity: NewMultipleProductActivity,
                                      private val dialog: VipAgreementDialog,
                                      private val skuDetail: SkuDetail) : VipAgreementDialog.ActionCallback {

    override fun onAction() {
        if (!NetworkUtils.isNetworkAvailable(AppDependencies.application)) {
            MiscUtils.showToastResourceOffset(R.string.cxll)
            return
        }
        activity.binding?.apply {
            iconImage.isSelected = true
        }
        // The login path only registers this runnable; payment waits for whatever later invokes
        // onLoginSuccess.
        val loginSuccess: () -> Unit = {
            activity.onLoginSuccess = ProductSelectRunnable(skuDetail, activity)
        }
        val pay: () -> Unit = {
            val payType = NewMultipleProductActivity.isAgreementNotChecked(activity)
            skuDetail.getPaySku(payType)?.let {
                NewMultipleProductActivity.startPay(activity, it)
            }
        }
        if (!LoginHelper.isLoggedIn()) {
            loginSuccess()
            LoginDialogs.show(activity, "multiple_product_page", false, EmptyUnitLambda)
        } else {
            pay()
        }
        // The offline early return skips this, leaving the dialog open.
        dialog.dismiss()
    }
}
