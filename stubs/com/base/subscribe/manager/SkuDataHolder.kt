// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: products loaded per
// page, kept for the page's screen.
package com.base.subscribe.manager

import com.tools.pay.entity.Sku

object SkuDataHolder {
    var allowExternalEmpty = false

    private val pages = HashMap<String, List<Sku>>()

    fun putSkus(page: String, skus: List<Sku>) {
        pages[page] = skus
    }

    fun getSkus(page: String): List<Sku>? = pages[page]

    fun isLocalMultiHadData(page: String): Boolean = !pages[page].isNullOrEmpty()

    fun clear() = pages.clear()
}
