/*
 * Starts payment for one product: it ticks the fragment's checkbox, reads the current pay type and
 * passes both to handlePay.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity

class PayProductAction(
    private val host: MembershipFragment,
    private val product: ProductEntity
) : () -> Unit {
    override fun invoke() {
        val f = host
        f.requireBinding().checkBox.isChecked = true
        val payType = f.currentPayType()
        f.handlePay(product, payType)
    }
}
