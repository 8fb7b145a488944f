/*
 * Status envelope that Gson fills from the code, messageInfo and serverTime fields. isSuccess
 * accepts only code 200, so a missing code, which defaults to 0, counts as failure.
 */
package com.tools.pay.net

import com.google.gson.annotations.SerializedName

class Message {
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("messageInfo")
    var messageInfo: String? = null
    @SerializedName("serverTime")
    var serverTime: Long = 0

    fun isSuccess(): Boolean {
        return code == 200
    }

    override fun toString(): String {
        return "Message(code=$code, messageInfo=$messageInfo, serverTime=$serverTime)"
    }
}
