package com.tools.pay

import com.google.gson.annotations.SerializedName
import com.tools.pay.net.Message

/**
 * Envelope of every pay server reply: {"message": {"code", "messageInfo", "serverTime"}, ...}.
 */
open class ApiResponse {
    @SerializedName("message")
    var message: Message? = null
}
