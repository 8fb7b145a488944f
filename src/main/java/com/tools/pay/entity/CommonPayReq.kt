package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * An order placed on the server (/api/v1/sku/payment/pay[/third], /quick/money/pay): its id and
 * what the chosen channel needs to open its payment (WeChat PayReq fields, Alipay order string,
 * or the signing page when only an agreement is signed).
 */
data class CommonPayReq(
    @SerializedName("payOrderId") val payOrderId: String? = null,
    @SerializedName("onlySign") val isOnlySign: Boolean = false,
    @SerializedName("aliPayParams") val aliPayParams: String? = null,
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("partnerId") val partnerId: String? = null,
    @SerializedName("prepayId") val prepayId: String? = null,
    @SerializedName("packageValue") val packageValue: String? = null,
    @SerializedName("nonceStr") val nonceStr: String? = null,
    @SerializedName("timeStamp") val timeStamp: String? = null,
    @SerializedName("sign") val sign: String? = null,
    @SerializedName("miniprogramUsername") val miniprogramUsername: String? = null,
    @SerializedName("miniprogramPath") val miniprogramPath: String? = null,
)
