/*
 * Holds payment parameters that Gson fills from a JSON response, keyed by each SerializedName.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class ZhiHePayData {
    @SerializedName("payOrderId")
    var payOrderId: String = ""

    @SerializedName("zhwlClientId")
    var zhwlClientId: String = ""

    @SerializedName("zhwlClientSecret")
    var zhwlClientSecret: String = ""

    @SerializedName("zhwlComboId")
    var zhwlComboId: String = ""

    @SerializedName("mobile")
    var mobile: String = ""

    @SerializedName("syncUrl")
    var syncUrl: String = ""

    /**
     * Defaults to true; Gson runs the no-arg constructor, so the default stays when the key is
     * missing.
     */
    @SerializedName("autoLaunch")
    var autoLaunch: Boolean = true
}
