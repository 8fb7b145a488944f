/*
 * Encrypts and decrypts strings with AES under one fixed key, carrying the ciphertext as Base64
 * text. Both methods return null for null or blank input and for any failure, because runCatching
 * turns a wrong key length, bad Base64 or a padding error into null instead of throwing.
 */
package com.norvavel.translate

import android.os.Build
import com.jy.khelper.utils.KHelper
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    fun decrypt(base64Text: String?): String? {
        if (base64Text.isNullOrBlank()) return null
        return runCatching {
            // The key comes from the UTF-8 bytes of KHelper.s1; AES needs 16, 24 or 32 key bytes,
            // so any other length makes init throw and the result null.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(KHelper.s1.toByteArray(Charsets.UTF_8), "AES")
            )
            // java.util.Base64 exists only from API 26; older devices use android.util.Base64 with
            // NO_WRAP so both paths read and write one unbroken line.
            val data = if (Build.VERSION.SDK_INT >= 26) {
                Base64.getDecoder().decode(base64Text)
            } else {
                android.util.Base64.decode(base64Text, android.util.Base64.NO_WRAP)
            }
            // Plaintext is read back as UTF-8, matching how encrypt turns text into bytes.
            String(cipher.doFinal(data), Charsets.UTF_8)
        }.getOrNull()
    }

    fun encrypt(text: String?): String? {
        if (text.isNullOrBlank()) return null
        return runCatching {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(KHelper.s1.toByteArray(Charsets.UTF_8), "AES")
            )
            val data = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
            if (Build.VERSION.SDK_INT >= 26) {
                Base64.getEncoder().encodeToString(data)
            } else {
                android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
            }
        }.getOrNull()
    }
}
