/*
 * Each converter is a stateless singleton, so one instance serves every call. string() reads the
 * body to its end and closes it, so a body can go through a converter only once, even when the
 * parse then fails.
 */
package com.norvavel.translate

import okhttp3.ResponseBody

/*
 * The reply converters PrimitiveConverterFactory hands out for String and the primitive types:
 * each reads the whole body as text and parses it.
 */

object StringConverter : ApiConverter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String = value.string()
}

object BooleanConverter : ApiConverter<ResponseBody, Boolean> {
    /**
     * toBoolean gives true only for "true" in any letter case; "1", "yes" or an empty body give
     * false rather than an exception.
     */
    override fun convert(value: ResponseBody): Boolean = value.string().toBoolean()
}

object ByteConverter : ApiConverter<ResponseBody, Byte> {
    override fun convert(value: ResponseBody): Byte = value.string().toByte()
}

object CharacterConverter : ApiConverter<ResponseBody, Char> {
    override fun convert(value: ResponseBody): Char {
        val body = value.string()
        if (body.length != 1) {
            throw java.io.IOException("Expected body of length 1 for Character conversion but was " + body.length)
        }
        return body[0]
    }
}

object DoubleConverter : ApiConverter<ResponseBody, Double> {
    override fun convert(value: ResponseBody): Double = value.string().toDouble()
}

object FloatConverter : ApiConverter<ResponseBody, Float> {
    override fun convert(value: ResponseBody): Float = value.string().toFloat()
}

object IntegerConverter : ApiConverter<ResponseBody, Int> {
    /**
     * No trimming happens: "42" gives 42, but "42\n" makes toInt throw NumberFormatException, and
     * so do toByte, toShort and toLong.
     */
    override fun convert(value: ResponseBody): Int = value.string().toInt()
}

object LongConverter : ApiConverter<ResponseBody, Long> {
    override fun convert(value: ResponseBody): Long = value.string().toLong()
}

object ShortConverter : ApiConverter<ResponseBody, Short> {
    override fun convert(value: ResponseBody): Short = value.string().toShort()
}
