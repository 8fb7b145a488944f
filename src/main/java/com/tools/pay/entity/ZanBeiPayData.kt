/*
 * Holds payment data parsed by Gson: an order id, with a QR code and a signing URL that may be
 * absent.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class ZanBeiPayData {
    @SerializedName("payOrderId")
    var payOrderId: String = ""

    @SerializedName("qrCode")
    var qrCode: String? = null

    @SerializedName("signUrl")
    var signUrl: String? = null
}
