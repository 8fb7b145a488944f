/*
 * Guards a network call by checking two arguments for null before running Request.execute.
 */
package com.tools.pay

import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import java.lang.reflect.Type

class RequestHelper {

    companion object {
        // Verifies the resolved type and the request instance, then delegates to Request
        @JvmStatic
        fun executeRequest(
            type: Type?,
            expression: String,
            request: Request?,
            url: String,
            responseType: Type
        ): BaseResponse {
            // A null type throws with a message built from expression, for example "cfg must not
            // be null".
            if (type == null) {
                throw NullPointerException("$expression must not be null")
            }
            request!!
            // Only url and responseType reach Request.execute; type and request are checked but
            // not passed on.
            return Request.execute(url, responseType)
        }
    }
}
