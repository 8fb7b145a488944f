/*
 * Gathers unrelated helpers: a byte-range copy and a context wrapper for the implemented
 * interfaces, plus static helpers that cache a metadata string, print HTTP log messages and build
 * a ByteChunk from a zbnx item.
 */
package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer

class SdkLogger : Converter, LogSink, ResultConverter {

    constructor()

    constructor(kind: Int)

    override fun copyBytes(source: ByteArray, offset: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        // Throws if offset plus length runs past the end of the source array.
        System.arraycopy(source, offset, bytes, 0, length)
        return bytes
    }

    override fun convert2(container: ServiceContainer): Any {
        return ContextComponent(container.get(Context::class.java))
    }

    companion object {

        @JvmField
        var cachedMetaValue: String? = ""

        @JvmField
        val textBridge = TextBridge()

        @JvmField
        val moduleBridge = ModuleBridge()

        @JvmField
        val instance = SdkLogger()

        @JvmStatic
        fun getMetaDataValue(context: Context): String? {
            // An empty or null cache, including the null left by a failed lookup, makes the next
            // call look the value up again.
            if (TextUtils.isEmpty(cachedMetaValue)) {
                var result: String? = null
                try {
                    // The key is the first 8 characters of the package name's MD5. Any failure,
                    // such as missing metadata, leaves result null.
                    result = context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .metaData
                        .getString(CryptoUtils.md5(context.packageName).substring(0, 8))
                } catch (e: Throwable) {
                }
                cachedMetaValue = result
            }
            return cachedMetaValue
        }

        @JvmStatic
        fun log(level: HttpLoggingInterceptor.Level, message: String) {
            // Only BODY output depends on PhoneLoginLog.enabled. Other levels always print.
            when (level) {
                HttpLoggingInterceptor.Level.BODY -> {
                    if (PhoneLoginLog.enabled.value) {
                        // Pretty-print JSON bodies, then print them line by line without trailing empty lines
                        var formatted = message
                        try {
                            // Text that does not parse as JSON is printed as given.
                            formatted = if (message.startsWith("{")) {
                                JSONObject(message).toString(4)
                            } else if (message.startsWith("[")) {
                                JSONArray(message).toString(4)
                            } else message
                        } catch (e: JSONException) {
                        }
                        // The split keeps trailing empty parts, so they are trimmed below. Parts
                        // a, empty, b, empty, empty give a last non-empty index of 2, so three
                        // lines print. An empty message prints nothing.
                        val lines = Regex(PhoneLoginLog.LINE_SEPARATOR).split(formatted, 0).toMutableList()
                        val last = lines.indexOfLast { it.isNotEmpty() }
                        val visibleLines = if (last >= 0) lines.take(last + 1) else emptyList()
                        visibleLines.toTypedArray().forEach { PhoneLoginLog.print(it) }
                    }
                }
                else -> PhoneLoginLog.print(message)
            }
        }

        @JvmStatic
        fun createTextFrame(data: ByteBuffer, item: zbnx): ByteChunk {
            val raw = data.array()
            // Swaps item.d values 2 and 3, maps 1 to 4, and maps any other value to 1.
            val type = when (item.d) {
                2 -> 3
                3 -> 2
                1 -> 4
                else -> 1
            }
            val frame = FrameSize(item.b, item.c)
            // item.a_5 is multiplied by 1000 as a Long. The whole backing array of the buffer is
            // used, so data must be array-backed.
            return ByteChunk(raw, item.a_5 * 1000L, frame, 2, type)
        }
    }
}
