/*
 * Gson model of six string fields: redirectUrl alone is nullable, and the other five default to
 * empty strings until they are assigned or filled from JSON.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class KuaiQianBindReq {
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null

    @SerializedName("bankId")
    var bankId: String = ""

    @SerializedName("cardHolderName")
    var cardHolderName: String = ""

    @SerializedName("cardHolderId")
    var cardHolderId: String = ""

    @SerializedName("phoneNo")
    var phoneNo: String = ""

    @SerializedName("cardType")
    var cardType: String = ""
}
