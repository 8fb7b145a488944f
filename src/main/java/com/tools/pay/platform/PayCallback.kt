/*
 * Receives a payment outcome: success, or failure with a code and optional details.
 */
package com.tools.pay.platform

import com.tools.pay.net.Message

interface PayCallback {

    fun onSuccess(payOrderId: String? = null)

    fun onFail(errCode: Int, msg: String? = null, serverMessage: Message? = null, orderId : String? = null)

}
