/*
 * Handles a failed purchase on the membership screen. It shows a toast, requests the SKU's display
 * price with a callback that ignores the result, then reports the failure to the fragment's
 * subCallback if one is set.
 */
package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class PayFailureCallback(
    val payMode: Int,
    val productEntity: ProductEntity,
    val fragment: MembershipFragment,
    val sku: Sku
) : (Sku, Int, String) -> Unit {

    override fun invoke(failedSku: Sku, code: Int, msg: String) {
        Toast
            .makeText(
                fragment.context,
                if (code == -2) {
                    com.base.subscribe.R.string.sub_str_vip_pay_cancel
                } else {
                    com.base.subscribe.R.string.str_vip_pay_error
                },
                Toast.LENGTH_SHORT
            )
            .show()

        val payId = fragment.payId

        PaySdkManager
            .getShowPrice(sku) { _ -> return@getShowPrice }

        fragment
            .subCallback
            ?.payFailed(
                payId,
                productEntity
                    .createRealPayProductEntity(payMode),
                code,
                msg
            )
    }
}
