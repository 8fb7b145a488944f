/*
 * Groups static helpers: an MD5 hex digest, key derivation, AES-CBC decryption, amount formatting,
 * a cancellable coroutine delay and log-level mapping. deriveKey combines three hex key parts with
 * shiftBytes and xorBytes, then runs a PBE key factory. It returns an AES key of the kind
 * decryptAes takes. An instance also serves as an EventBus Logger that writes to android.util.Log
 * through toAndroidLogPriority, and as a failure listener that ignores what it receives.
 */
package com.norvavel.translate

import android.content.Context
import android.text.TextUtils
import android.util.Log
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.logging.Level
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.greenrobot.eventbus.Logger

class CryptoUtils : Logger, MarkerInterface2, OnFailureListener {

    companion object {

        /**
         * Each digest byte is masked to 0..255 and written as two lowercase hex digits, with a
         * zero added below 16, giving 32 characters; for example, byte -1 becomes 255, written
         * "ff", and 10 becomes "0a". If MD5 is unavailable, the byte array's hashCode is returned
         * as decimal text instead.
         */
        @JvmStatic
        fun md5(source: String): String {
            val s = source.toByteArray()
            return try {
                val md = MessageDigest.getInstance("MD5")
                md.reset()
                md.update(s)
                val md5 = md.digest()
                val es = StringBuffer()
                for (i in md5.indices) {
                    val b = md5[i].toInt()
                    val value = b and 0xFF
                    if (value < 16) {
                        es.append("0").append(
                            Integer.toHexString(
                                value
                            )
                        )
                    } else if (value >= 16) {
                        es.append(
                            Integer.toHexString(
                                value
                            )
                        )
                    }
                }
                es.toString()
            } catch (e: NoSuchAlgorithmException) {
                s.hashCode().toString()
            }
        }

        /**
         * Requires non-empty parts, salt and algorithm, a non-negative iteration count, and three
         * parts of equal length, each exactly keyLength*2 hex characters (keyLength bytes).
         * Anything else throws IllegalArgumentException. The PBE spec requests keyLength*8 bits,
         * and the encoded result is wrapped as an AES key.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveKey(param: RootKeyParams?): SecretKeySpec {
            return if (param == null
                    || TextUtils.isEmpty(param.keyPartA)
                    || TextUtils.isEmpty(param.keyPartB)
                    || TextUtils.isEmpty(param.keyPartC)
                    || TextUtils.isEmpty(param.salt)
                    || param.keyPartA.length != param.keyPartB.length
                    || param.keyPartB.length != param.keyPartC.length
                    || param.keyPartC.length != param.keyLength * 2
                    || param.iterationCount < 0
                    || TextUtils.isEmpty(param.algorithm)
            ) {
                throw IllegalArgumentException("invalid data for generating the key.")
            } else {
                val keyBytesA: ByteArray = param.keyPartA.hexToBytes()
                val keyBytesB: ByteArray = param.keyPartB.hexToBytes()
                val keyBytesC: ByteArray = param.keyPartC.hexToBytes()
                // shiftBytes works in place, so keyBytesA itself is altered; the password is ((A
                // shifted left 4) xor B, shifted right 6) xor C.
                shiftBytes(keyBytesA, -4)
                var xor: ByteArray = xorBytes(keyBytesA, keyBytesB)
                shiftBytes(xor, 6)
                xor = xorBytes(xor, keyBytesC)
                // The combined bytes become the PBE password as hex text; they are not used as key
                // material directly.
                val password: String = xor.bytesToHex()
                val keyFactory: SecretKeyFactory = SecretKeyFactory.getInstance(param.algorithm)
                val pbeKeySpec = PBEKeySpec(password.toCharArray(), param.salt.hexToBytes(),
                    param.iterationCount, param.keyLength * 8)
                val key: SecretKey = keyFactory.generateSecret(pbeKeySpec)
                return SecretKeySpec(key.encoded, "AES")
            }
        }

        /**
         * The byte before the IV is skipped and never inspected. With a 49-byte input, bytes 1..16
         * are the IV and the 32 bytes from offset 17 are decrypted. A null key throws
         * NullPointerException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun decryptAes(key: SecretKeySpec?, cipherText: ByteArray): ByteArray {
            return if (key == null) {
                throw NullPointerException("key or cipherText must not be null.")
            } else {
                // The IV follows the first byte; the encrypted data follows the IV
                val ivLength = 16
                val iv = Arrays.copyOfRange(cipherText, 1, 1 + ivLength)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, key, IvParameterSpec(iv))
                return cipher.doFinal(cipherText, 1 + iv.size, cipherText.size - iv.size - 1)
            }
        }

        /**
         * Shifts every byte in place: a negative shift moves bits left by its magnitude, and a
         * positive shift moves them right with sign extension, because the byte is widened to Int
         * first. toByte drops bits beyond 8. For example, 0x81 (-127) shifted by 6 gives -2,
         * stored as 0xFE, and 0x1F shifted by -4 gives 0x1F0, stored as 0xF0.
         */
        @JvmStatic
        fun shiftBytes(bytes: ByteArray, shift: Int) {
            for (i in bytes.indices) {
                if (shift < 0) {
                    bytes[i] = (bytes[i].toInt() shl -shift).toByte()
                } else {
                    bytes[i] = (bytes[i].toInt() shr shift).toByte()
                }
            }

        }

        /**
         * Returns a new array of byte-wise XOR and leaves both inputs unchanged; arrays of unequal
         * length throw IllegalArgumentException.
         */
        @JvmStatic
        fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
            return if (left.size != right.size) {
                throw IllegalArgumentException("left and right must be the same length.")
            } else {
                val result = ByteArray(left.size)
                for (i in left.indices) {
                    result[i] = (left[i].toInt() xor right[i].toInt()).toByte()
                }
                return result
            }
        }

        /**
         * Reads the text as a whole number of hundredths and divides by 100, so "12345" gives
         * "123.45" and "5" gives "0.05". Null or empty input gives an empty string, and
         * non-numeric text throws NumberFormatException from toLong.
         */
        @JvmStatic
        fun formatAmount(amount: String?): String {
            return if (TextUtils.isEmpty(amount)) "" else BigDecimal.valueOf(
                amount!!.toLong()
            ).divide(BigDecimal(100)).toPlainString()
        }

        /**
         * The waiter is handed to the context's interceptor when that interceptor is a
         * DelayScheduler, and to DefaultDelayScheduler.instance otherwise. The value of
         * cont.getResult() is returned from the block, which suspendCoroutineUninterceptedOrReturn
         * treats as either a suspension or an immediate result.
         */
        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            if (timeMillis <= 0L) return // don't delay
            return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
                val cont = CancellableWaiter<Unit>(1, uCont.intercepted())
                cont.initCancellability()
                // Long.MAX_VALUE waits forever, so no resume is scheduled
                if (timeMillis < Long.MAX_VALUE) {
                    val scheduler = cont.context[ContinuationInterceptor] as? DelayScheduler
                    (scheduler ?: DefaultDelayScheduler.instance).scheduleResumeAfterDelay(timeMillis, cont)
                }
                cont.getResult()
            }
        }

        /**
         * Must be assigned before its first read, or lateinit access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext : Context

        /**
         * Thresholds follow java.util.logging values: below 500 is VERBOSE, below 800 DEBUG, below
         * 900 INFO, below 1000 WARN, and anything higher ERROR. For example, Level.FINE (500) maps
         * to DEBUG and Level.SEVERE (1000) to ERROR.
         */
        @JvmStatic
        fun toAndroidLogPriority(logLevel: Level): Int {
            val intValue = logLevel.intValue();
            return if (intValue < 800) {
                if (intValue < 500) Log.VERBOSE else Log.DEBUG
            } else {
                if (intValue < 900) Log.INFO else if (intValue < 1000) Log.WARN else Log.ERROR
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored
    }

    /**
     * Level.OFF is dropped here, because its intValue is Int.MAX_VALUE and would otherwise print
     * as ERROR. A null level passes this check and throws at the !!.
     */
    override fun log(logLevel: Level?, msg: String?) {
        if (logLevel == Level.OFF) {
            return
        }
        Log.println(toAndroidLogPriority(logLevel!!), "EventBus", msg)
    }

    /**
     * Applies the same filtering and tag, with the throwable's stack trace appended after a
     * newline.
     */
    override fun log(logLevel: Level?, msg: String?, th: Throwable?) {
        if (logLevel == Level.OFF) {
            return
        }
        Log.println(toAndroidLogPriority(logLevel!!), "EventBus", msg + "\n" + Log.getStackTraceString(th));
    }
}
