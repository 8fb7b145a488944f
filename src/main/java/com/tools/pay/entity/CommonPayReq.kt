package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * An order placed on the server (/api/v1/sku/payment/pay[/third], /quick/money/pay): its id and
 * what the chosen channel needs to open its payment (WeChat PayReq fields, Alipay order string,
 * or the signing page when only an agreement is signed).
 */
data class CommonPayReq(
    @SerializedName("payOrderId") var payOrderId: String? = null,
    @SerializedName("onlySign") var isOnlySign: Boolean = false,
    @SerializedName("aliPayParams") var aliPayParams: String? = null,
    @SerializedName("appId") var appId: String? = null,
    @SerializedName("partnerId") var partnerId: String? = null,
    @SerializedName("prepayId") var prepayId: String? = null,
    @SerializedName("packageValue") var packageValue: String? = null,
    @SerializedName("nonceStr") var nonceStr: String? = null,
    @SerializedName("timeStamp") var timeStamp: String? = null,
    @SerializedName("sign") var sign: String? = null,
    @SerializedName("miniprogramUsername") var miniprogramUsername: String? = null,
    @SerializedName("miniprogramPath") var miniprogramPath: String? = null,
)
