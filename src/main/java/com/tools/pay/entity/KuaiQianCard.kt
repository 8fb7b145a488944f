/*
 * Gson model of recordId, bankId and cardNoLast4, all non-null strings that default to empty.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class KuaiQianCard {
    @SerializedName("recordId")
    var recordId: String = ""

    @SerializedName("bankId")
    var bankId: String = ""

    @SerializedName("cardNoLast4")
    var cardNoLast4: String = ""
}
