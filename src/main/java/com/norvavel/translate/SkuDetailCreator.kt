/*
 * When invoked, it logs the tag it receives and then calls PaySdkManager.getTimerTag with the SKU,
 * a SkuTimerAction built from skuExternal, resultHolder and the SKU, and the skuTag given at
 * construction.
 */
package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

class SkuDetailCreator(
    private val sku: Sku,
    private val skuTag: String,
    private val skuExternal: SkuExternal,
    private val resultHolder: Ref.ObjectRef<ProductEntity?>
) : (String) -> Unit {

    override fun invoke(skuTag: String) {
        Logger3.info("SkuDataHolder", "createNewSkuDetail skuTag = $skuTag")
        // Here the received argument is only logged, and the constructor's skuTag is what gets
        // passed.
        PaySdkManager.getTimerTag(
            sku,
            this.skuTag,
            SkuTimerAction(skuExternal, resultHolder, sku)
        )
    }
}
