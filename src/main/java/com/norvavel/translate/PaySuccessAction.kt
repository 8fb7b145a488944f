/*
 * On payment success, finishes the dialog's activity, then reports the order id and a paid product
 * built for the selected pay type to the callback; each step is skipped when its target is null.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity

class PaySuccessAction(
    private val payDialog: MembershipFragment,
    private val product: ProductEntity
) : Function0<Unit> {
    override fun invoke() {
        payDialog.activity?.finish()
        //支付成功回调
        payDialog.callback?.paySuccess(
            payDialog.orderId,
            product.createRealPayProductEntity(payDialog.selectedPayType())
        )
    }
}
