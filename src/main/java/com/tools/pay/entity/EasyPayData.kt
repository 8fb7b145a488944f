/*
 * Gson model carrying a nullable h5PayUrl and a payOrderId that defaults to an empty string.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class EasyPayData {
    @SerializedName("h5PayUrl")
    var h5PayUrl: String? = null

    @SerializedName("payOrderId")
    var payOrderId: String = ""
}
