package com.tools.pay

internal object PhoneMasker {
    /**
     * "13812345678" → "138****5678"; shorter numbers are returned as they are.
     */
    fun mask(phone: String): String =
        if (phone.length >= 11) phone.replaceRange(3, phone.length - 4, "****") else phone
}
