package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * State of an order (/api/v1/sku/payment/{payOrderId}).
 */
data class PayOrderStatus(
    @SerializedName("payOrderId") var payOrderId: String? = null,
    @SerializedName("payStatus") var payStatus: Int = 0,
    @SerializedName("signStatus") var signStatus: Int = 0,
    @SerializedName("onlySign") var isOnlySign: Boolean = false,
) {
    val isPaySuccess: Boolean
        get() = payStatus == 1

    val isSignSuccess: Boolean
        get() = signStatus == 1
}
