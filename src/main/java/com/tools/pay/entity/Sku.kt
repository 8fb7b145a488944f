package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * A product as /api/v1/sku/skuAll returns it. Prices are in cents; external is the JSON string of
 * extra display settings the app reads.
 */
data class Sku(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("price") var price: Long = 0,
    @SerializedName("showPrice") var showPrice: Long = 0,
    @SerializedName("subscribePrice") var subscribePrice: Long = 0,
    @SerializedName("payChannel") var payChannel: Int = 0,
    @SerializedName("skuType") var skuType: Int = 0,
    @SerializedName("customBusinessType") var customBusinessType: Int = 0,
    @SerializedName("subChannel") var subChannel: Int? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null,
    @SerializedName("defaultSelected") var defaultSelected: Boolean = false,
    @SerializedName("isOnTrial") var isOnTrial: Boolean = false,
    @SerializedName("external") var external: String? = null,
    // The line under the name; "12.99/month" shows the part before "/" large.
    @SerializedName("detail") var detail: String? = null,
) {
    // Filled from external for sku type 3 (IPlatform.configureSkus).
    @Transient
    var coin: Long = 0

    @Transient
    var bonusCoin: Long = 0
}
