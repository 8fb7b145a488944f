/*
 * Gson data class with a default on every property, so PkgConfig() gives both flags false and the
 * three references null.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

data class PkgConfig(
    @SerializedName("agreeButton") var agreeButton: Boolean = false,
    @SerializedName("payTab") var payTab: Boolean = false,
    @SerializedName("complainContact") var complainContact: ComplainContact? = null,
    @SerializedName("adv") var adv: String? = null,
    @SerializedName("ext") var ext: String? = null
)
