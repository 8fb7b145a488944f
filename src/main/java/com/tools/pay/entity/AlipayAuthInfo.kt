/*
 * Gson model that holds the nullable string under JSON key authInfo.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

data class AlipayAuthInfo(
    @SerializedName("authInfo") var authInfo: String? = null
)
