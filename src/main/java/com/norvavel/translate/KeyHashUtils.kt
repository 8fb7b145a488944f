package com.norvavel.translate

import java.security.MessageDigest

/** Keys made from text: the lowercase hex MD5 of its UTF-8 bytes (an empty string for null). */
object KeyHashUtils {
    @JvmStatic
    fun md5(text: String?): String {
        text ?: return ""
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
