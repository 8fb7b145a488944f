/*
 * Typed server reply: Gson fills result from the "result" key, while time and status come from the
 * inherited message.
 */
package com.tools.pay.net

import com.google.gson.annotations.SerializedName
import com.tools.pay.ApiResponse

class BaseResponse<T>: ApiResponse() {
    val serverTime: Long?
        get() {
            return this.message?.serverTime
        }

    val isSuccess: Boolean
        get() {
            // A null message reads as failure.
            return this.message?.isSuccess() == true
        }

    @SerializedName(value = "result")
    var result: T? = null
}
