/*
 * Builds the entry list for the multi-product page from the "page1" SKUs returned by PaySdk. Each
 * SKU whose external JSON parses and is enabled is merged by a key into one SkuDetail per key,
 * with every SKU of that key stored under its pay channel. A shared flag keeps at most one default
 * selection among merged entries.
 */
package com.raltevo.simple.module.newmultiple

import android.text.TextUtils
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.ProtoDebugUtil
import com.norvavel.translate.RefStringSetter
import com.norvavel.translate.SkuCallback
import com.norvavel.translate.SkuCountdownCallback
import com.norvavel.translate.SkuDetailHelper
import com.norvavel.translate.SkuPriceFormatter
import com.tools.pay.PaySdk
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.bean.sub.SkuDetailExternal
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class AbstractConfigProvider(private val activity: NewMultipleProductActivity) {
    /**
     * Returns null when the query gives null or an empty list; otherwise returns the built list,
     * which stays empty if no SKU passes the external-config checks.
     */
    suspend fun loadSkuList(): ArrayList<SkuDetail>? {
        PaySdk.querySkus("page1")?.takeIf { it.isNotEmpty() }?.also { skuList ->
            skuList.size
            // Because of the break, only the first SKU counts: an adapter not yet loaded is marked
            // loaded when that SKU's price is above zero.
            for (sku in skuList) {
                activity.skuAdapter.takeIf { !it.isLoaded }?.apply {
                    isLoaded = sku.price > 0
                }
                break
            }

            val lastDetail = SkuDetailHelper.lastDetail
            val itemList = ArrayList<SkuDetail>()
            // Keyed by merge key; this map and itemList are filled only through
            // SkuCountdownCallback below, which receives both.
            val chipMap = ConcurrentHashMap<String, SkuDetail>()
            val chipFound = Ref.BooleanRef()

            for (sku in skuList) {
                if (!TextUtils.isEmpty(sku.external)) {
                    val external =
                        JsonUtils.fromJson(SkuDetailExternal::class.java, sku.external)
                    if (external != null) {
                        val helperDetail = SkuDetailHelper.lastDetail
                        if (SkuDetailHelper.isSkuEnabled(
                                "page1",
                                external
                            )
                        ) {
                            val priceText = Ref.ObjectRef<String>()
                            // Initial key is name, price and skuType joined, so SKUs merge only
                            // when all three match, unless the callback changes it.
                            priceText.element = sku.name + sku.price + sku.skuType

                            // The price callback may replace the merge key
                            val keySetter = RefStringSetter(priceText)
                            ProtoDebugUtil.formatPrice(sku, SkuCallback(sku, keySetter))
                            val skuType = priceText.element
                            // Known key: this SKU becomes another pay channel of that detail, and
                            // passes on its defaultSelected flag only while no default has been
                            // found; afterwards the flag is cleared.
                            if (chipMap.containsKey(skuType)) {
                                val detail = chipMap[skuType]
                                if (!chipFound.element) {
                                    if (detail != null && !detail.isDefaultSelected) {
                                        detail.isDefaultSelected = sku.defaultSelected
                                        if (detail.isDefaultSelected) chipFound.element = true
                                    }
                                } else sku.defaultSelected = false
                                detail?.putPaySku(sku.payChannel, sku)
                            } else {
                                // New key: the detail starts with this SKU as its only channel and
                                // is passed, with the shared state, to the price formatter
                                // callback.
                                val detail = SkuDetail()
                                detail.sku = sku
                                detail.external = external
                                detail.putPaySku(sku.payChannel, sku)
                                val isCountdown =
                                    external.isNotTimerSku() || TextUtils.equals(
                                        "page3",
                                        "page1"
                                    )
                                val detailCallback = SkuCountdownCallback(detail,isCountdown,itemList,chipMap,priceText,chipFound,sku)
                                ProtoDebugUtil.formatPrice(sku, SkuPriceFormatter(sku, "page1", detailCallback))
                            }
                        }
                    }
                }
            }
            itemList.size
            itemList.toString()

            return itemList
        }
        return null
    }


}
