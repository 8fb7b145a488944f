/*
 * Builds the product detail for a pay page from a list of skus. collectSkuDetails routes each sku
 * through a price label resolver whose callback receives the sku tag; the first tag seen creates a
 * detail with buildSkuDetail, and later skus with that tag only add their pay channels to it.
 * buildSkuDetail parses the sku's external JSON and uses isSkuEnabled to decide per page whether a
 * detail is produced.
 */
package com.norvavel.translate

import android.text.TextUtils

import com.tools.pay.entity.Sku
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.bean.sub.SkuDetailExternal

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref

object SkuDetailHelper {
    @JvmField
    var lastDetail: SkuDetail? = null

    @JvmField
    val skuList = ArrayList<Any?>()

    @JvmStatic
    fun buildSkuDetail(page: String, sku: Sku): SkuDetail? {
        // The result is whatever the SkuCountdownLambda stores in ref once the resolver calls
        // back; it stays null when external is empty, parses to null, is disabled for the page, or
        // the price is zero or less.
        val ref = Ref.ObjectRef<SkuDetail?>()
        if (!TextUtils.isEmpty(sku.external)) {
            val badge = LanguageCodes2.fromJson(
                SkuDetailExternal::class.java,
                sku.external
            ) as SkuDetailExternal?
            if (badge != null) {
                if (isSkuEnabled(page, badge)) {
                    val onTagResolved = SkuCountdownLambda(sku, badge, page, ref)
                    val resolver = PriceLabelFunction(sku, onTagResolved)
                    if (sku.price > 0L) {
                        resolver.invoke("¥" + CryptoUtils.formatAmount(sku.price.toString()))
                    }
                }
            }
        }
        return ref.element
    }

    /**
     * Example: A (default, tag t1, channel wx), B (tag t1, channel ali), C (tag t2). Pass one
     * builds detail D from A. In pass two, A is skipped if D's sku has channel wx, B adds ali, and
     * C is ignored because the map already holds t1.
     */
    @JvmStatic
    fun collectSkuDetails(page: String, list: List<Sku>?): SkuDetail? {
        val result = Ref.ObjectRef<SkuDetail?>()
        // For page1 no skus are examined and null is returned.
        if (page != "page1") {
            // One detail per sku tag; further skus with the same tag add their pay channel to it
            val map = ConcurrentHashMap<String, SkuDetail>()
            if (list != null) {
                for (item in list) {
                    // The first pass covers default-selected skus only, so a default sku seeds the
                    // detail before any others can.
                    if (item.defaultSelected) {
                        val callback: (String) -> Unit = { skuTag ->
                            if (map.containsKey(skuTag)) {
                                val detail = map[skuTag]
                                if (detail != null) {
                                    detail.putPaySku(item.payChannel, item)
                                }
                            } else if (map.isEmpty()) {
                                val detail = buildSkuDetail(page, item)
                                result.element = detail
                                if (detail != null) {
                                    map[skuTag] = detail
                                }
                            }
                        }
                        val resolver = PriceLabelFunction(item, callback)
                        if (item.price > 0L) {
                            resolver.invoke("¥" + CryptoUtils.formatAmount(item.price.toString()))
                        }
                    }
                }
            }
            if (list != null) {
                for (item in list) {
                    val callback: (String) -> Unit = { skuTag ->
                        if (map.containsKey(skuTag)) {
                            val detail = map[skuTag]
                            // Unlike pass one, this pass skips a sku whose pay channel matches the
                            // detail's own sku, so the seeding sku is not added to its own detail
                            // a second time.
                            val same = detail != null && detail.sku?.let { item.payChannel == it.payChannel } == true
                            if (!same && detail != null) {
                                detail.putPaySku(item.payChannel, item)
                            }
                        } else if (map.isEmpty()) {
                            val detail = buildSkuDetail(page, item)
                            result.element = detail
                            if (detail != null) {
                                map[skuTag] = detail
                            }
                        }
                    }
                    val resolver = PriceLabelFunction(item, callback)
                    if (item != null && item.price > 0L) {
                        resolver.invoke("¥" + CryptoUtils.formatAmount(item.price.toString()))
                    }
                }
            }
        }
        val current = result.element
        return current
    }

    /**
     * page1 and page2 check isShowEnable, page3 checks isCanCountdown, page4 checks
     * isEnableSingleSku, and any other page is always disabled.
     */
    @JvmStatic
    fun isSkuEnabled(
        page: String,
        detail: SkuDetailExternal
    ): Boolean = when (page) {
        "page1", "page2" -> detail.isShowEnable
        "page3" -> detail.isCanCountdown
        "page4" -> detail.isEnableSingleSku(page)
        else -> false
    }
}
