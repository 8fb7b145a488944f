/*
 * Loads the product details for the purchase page as a suspending extension on a nullable string.
 * A JSON list of skus comes either from the stored config or from a fresh pay SDK query. The list
 * is then parsed and handed to SkuDetailHelper under page4.
 */
package com.raltevo.simple.module.vip

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.PreferenceFlow
import com.norvavel.translate.SkuConfigHolder
import com.norvavel.translate.SkuDetailHelper
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.raltevo.simple.bean.sub.SkuDetail
import kotlinx.coroutines.flow.first

suspend fun String?.requestProductInfo(isForced: Boolean = false): SkuDetail? {

    // Without network the splash branch yields null. Any other receiver, null included, or any
    // call with isForced queries the SDK.
    val skuString: String? = if (this == "splash" && !isForced) {
        // on the splash screen the stored sku list is used instead of a new query
        if (NetworkUtils.isNetworkAvailable(AppContextHolder3.appContext)) {
            val skuStore = SkuConfigHolder.skuConfigJson
            PreferenceFlow(skuStore.dataStore.data, skuStore).first() as String?
        } else null
    } else {
        val skus = PaySdk.querySkus("page4")
        if (skus.isNullOrEmpty()) null else JsonUtils.toJson(skus)
    }

    if (TextUtils.isEmpty(skuString)) {
        return null
    }
    val skuList: List<Sku>? = JsonUtils.fromJson(skuString, object : TypeToken<List<Sku>>() {})
    return SkuDetailHelper.collectSkuDetails("page4", skuList)
}
