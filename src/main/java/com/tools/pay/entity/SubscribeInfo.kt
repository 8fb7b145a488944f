package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * One subscription of the user (/api/v1/user/subscribe/info[/all]). Times in epoch ms, amount in
 * cents; renewalStatus 1 means it renews automatically.
 */
data class SubscribeInfo(
    @SerializedName("payChannel") var payChannel: Int? = null,
    @SerializedName("agreementId") var agreementId: String? = null,
    @SerializedName("nextTime") var nextTime: Long? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("renewalStatus") var renewalStatus: Int = 0,
    @SerializedName("skuId") var skuId: String? = null,
) {
    val isRenewal: Boolean
        get() = renewalStatus == 1
}
