/*
 * Builds a signed, encrypted WebSocket URL for a streaming speech-translation endpoint and
 * forwards recorded audio chunks to an open socket session. buildUrl signs the request parameters
 * from AsrParams with a timestamp, a random salt and a SHA-256 digest. It then encrypts the whole
 * query string with DES/CBC and stores the Base64, URL-encoded result in mUrl. buildUrl must run
 * before mUrl is read. onAudioData only sends once a session has been attached and reports state
 * 1.
 */
package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.AsrParams
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Arrays
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlin.text.Charsets

class AsrWebSocketUrlBuilder(
    val context: Context,
    listener: AsrManager.a,
    val params: AsrParams
) : AudioChunkListener(listener) {
    /**
     * Declared lateinit, so reading it before buildUrl has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUrl: String
    val signer = RequestSigner(this)
    /**
     * While this is null, onAudioData drops every chunk.
     */
    var session: AsrWebSocketClient? = null

    fun buildUrl() {
        // The time is in whole seconds, so 12345678 ms becomes 12345.
        val curtime: Long = System.currentTimeMillis() / 1000
        // A fresh salt on each call makes the sign differ between builds even within the same
        // second.
        val salt = UUID.randomUUID().toString()
        val appKey = params.appKey
        val from = params.from
        val to = params.to
        val rate = params.recordRate

        // The parts are joined with no separators, so their order must match what the server
        // expects when it checks the sign.
        val input = appKey + salt + curtime + context.packageName + this.getPkgSign(context)
        val sign = getSign(input)
        // Values are not URL-encoded one by one, because the whole string is encrypted and encoded
        // as a single value afterwards.
        val queryString = "rate=" + rate +
                "&channel=" + params.channel +
                "&appKey=" + appKey +
                "&from=" + from +
                "" + to +
                "&version=v1&sdkVersion=v1" +
                "&sign=" + sign +
                "&signType=v4" +
                "&salt=" + salt +
                "&curtime=" + curtime +
                "&format=" + params.format +
                "&transPattern=" + params.transPattern +
                "&osType=Android"

        val encrypted = encryptData(
            "".toByteArray(Charsets.UTF_8),
            "".toByteArray(Charsets.UTF_8),
            queryString.toByteArray(Charsets.UTF_8)
        )

        // NO_WRAP keeps the Base64 free of line breaks, and URLEncoder escapes its '+', '/' and
        // '=' so the payload survives as the value of the s parameter.
        mUrl = MessageFormatter.format(
            "wss://openapi.youdao.com/stream_speech_trans?s=" + URLEncoder.encode(
                Base64.encodeToString(encrypted, Base64.NO_WRAP),
                "UTF-8"
            ), ""
        )
    }

    private fun encryptData(
        deskey: ByteArray,
        iv: ByteArray,
        queryString: ByteArray
    ): ByteArray {
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(deskey))
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, key, IvParameterSpec(iv))
        return cipher.doFinal(queryString)
    }

    private fun getSign(str: String): String {
        // SHA-256 yields 32 bytes, which become 64 hex characters.
        val bytes = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
        return toHexString(bytes)
    }

    private fun getPkgSign(context: Context): String {
        val signatures = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
        // If the package has no signatures, an empty string is returned and the sign input holds
        // only the other parts.
        if (signatures.isNotEmpty()) {
            // 取第一个签名做摘要并转成16进制
            return toHexString(
                MessageDigest.getInstance("")
                    .digest(signatures[0].toByteArray())
            )
        }
        return ""
    }

    private fun toHexString(data: ByteArray): String {
        val builder = StringBuilder()
        // For a Byte argument, %02x prints it as unsigned two-digit hex, so -1 gives "ff" and 10
        // gives "0a".
        for (b in data) builder.append(String.format("%02x", b))
        return builder.toString()
    }

    override fun onAudioData(data: ByteArray) {
        val client = session
        // A chunk that arrives while the state is anything other than 1 is discarded, not
        // buffered.
        if (client != null && client.state == 1) {
            val bytes: ByteArray = Arrays.copyOf(data, data.size)
            // The chunk is copied before sending, so if the caller later reuses its buffer, the
            // data already queued does not change.
            client.send(uh(Arrays.copyOf(bytes, bytes.size)))
        }
    }
}
