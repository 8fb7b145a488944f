/*
 * Gson model carrying a nullable qrCode and a payOrderId that defaults to an empty string.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class DouGongPayData {
    @SerializedName("qrCode")
    var qrCode: String? = null

    @SerializedName("payOrderId")
    var payOrderId: String = ""
}
