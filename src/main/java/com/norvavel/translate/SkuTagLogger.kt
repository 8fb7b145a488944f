/*
 * Singleton callback that logs each SKU tag it receives under the "MultProductFragment" log tag.
 */
package com.norvavel.translate

object SkuTagLogger : (String) -> Unit {

    override fun invoke(skuTag: String) {
        LogUtils.log("MultProductFragment", "updatePayWay() 当前商品的特征值 => $skuTag")
    }
}
