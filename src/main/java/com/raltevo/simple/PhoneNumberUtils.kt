package com.raltevo.simple

import android.util.Base64

object PhoneNumberUtils {
    /** The phone number as the SMS server takes it: Base64 of its UTF-8 bytes (as the pay SDK's forms send it). */
    @JvmStatic
    fun encode(phone: String): String = Base64.encodeToString(phone.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
