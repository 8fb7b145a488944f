package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * One purchase of the user (/api/v1/user/subscribe/record).
 */
data class SubscribeRecord(
    @SerializedName("payOrderId") var payOrderId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("appName") var appName: String? = null,
    @SerializedName("channel") var channel: Int = 0,
    @SerializedName("skuDays") var skuDays: Int = 0,
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("payTime") var payTimeStr: String? = null,
    @SerializedName("vipStartTime") var vipStartTimeStr: String? = null,
    @SerializedName("vipEndTime") var vipEndTimeStr: String? = null,
    @SerializedName("vipExpireStatus") var vipExpireStatus: Int = 0,
    @SerializedName("refundOrderStatus") var refundOrderStatus: Int = 0,
)
