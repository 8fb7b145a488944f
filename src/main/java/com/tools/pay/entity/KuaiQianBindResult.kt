/*
 * Gson model holding recordId, bindCardUrl and sign, each a non-null string that defaults to
 * empty.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class KuaiQianBindResult {
    @SerializedName("recordId")
    var recordId: String = ""

    @SerializedName("bindCardUrl")
    var bindCardUrl: String = ""

    @SerializedName("sign")
    var sign: String = ""
}
