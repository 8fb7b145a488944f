package com.tools.pay

import android.util.Base64

internal object EncodeUtils {
    /**
     * Card holder id and phone go to the bind-card form Base64-encoded (UTF-8).
     */
    fun encode(value: String?): String =
        Base64.encodeToString((value ?: "").toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
