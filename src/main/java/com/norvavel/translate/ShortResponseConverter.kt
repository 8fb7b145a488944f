/*
 * Converter that implements Refreshable, ApiConverter and ResultConverter. convert parses the full
 * text of a ResponseBody as a Short, convert2 builds a ClientSessionFactoryFunction from two
 * services looked up in a ServiceContainer, and refresh does nothing. The companion holds three
 * separate instances and helpers for hexadecimal digits.
 */
package com.norvavel.translate

import androidx.annotation.RequiresApi
import okhttp3.ResponseBody
import java.io.IOException

@RequiresApi(26)
class ShortResponseConverter : Refreshable, ApiConverter,
    ResultConverter {
    companion object {
        @JvmField
        val instance = ShortResponseConverter()
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        @JvmField
        val entityConverterFactory = ShortResponseConverter()
        @JvmField
        val classConverter = ShortResponseConverter()

        // 将单个十六进制字符转换为对应的数值
        @JvmStatic
        fun hexDigitValue(c: Char): Int = when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    override fun convert2(container: ServiceContainer): Any {
        val modelLog = ModelDownloadLogger.logger
        val createErrorTimestamp = container.get(AppIdentityProvider::class.java)
        val sessionFactoryFunction = container.get(
            ClientProvider::class.java)
        return ClientSessionFactoryFunction(createErrorTimestamp, sessionFactoryFunction)
    }

    @Throws(IOException::class)
    override fun convert(value: Any): Short
    {
        // string() reads the whole body. A body of "42" gives 42, while text outside -32768..32767
        // or with surrounding whitespace throws NumberFormatException, and a value that is not a
        // ResponseBody throws ClassCastException.
        return (value as ResponseBody).string().toShort()
    }

    override fun refresh() {}
}
