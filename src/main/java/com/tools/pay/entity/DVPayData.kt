/*
 * Gson model pairing a nullable signUrl with a signed flag that defaults to false.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class DVPayData {
    @SerializedName("signUrl")
    var signUrl: String? = null

    @SerializedName("signed")
    var signed: Boolean = false
}
