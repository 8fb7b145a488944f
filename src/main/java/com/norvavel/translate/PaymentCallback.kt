/*
 * Ticks the dialog's checkbox, then pays for the dialog's current entity through the pay channel
 * of the entity given at construction.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class PaymentCallback(private val dialog: VipExitDetainmentDialog,private val entity: ProductEntity) : () -> Unit {
    override fun invoke() {
        dialog.getBinding().checkBox.isChecked = true
        dialog.launchPayment(dialog.currentEntity,entity.sku.payChannel)
    }
}
