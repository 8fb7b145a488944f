/*
 * Carries a successful payment's product and, when known, its order id.
 */
package com.tools.pay

import com.tools.pay.entity.Sku

data class PaySuccessInfo(
    val sku: Sku,
    val payOrderId: String? = null,
)
