/*
 * Carries a failed payment's product, code and message, with optional server details.
 */
package com.tools.pay

import com.tools.pay.entity.Sku
import com.tools.pay.net.Message

data class PayFailInfo(
    val sku: Sku,
    val code: Int,
    val message: String,
    val serverMessage: Message? = null,
    val payOrderId: String? = null,
)
