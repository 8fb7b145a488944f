package com.norvavel.translate

import okhttp3.ResponseBody

/*
 * The reply converters PrimitiveConverterFactory hands out for String and the primitive types:
 * each reads the whole body as text and parses it.
 */

object StringConverter : Converter2<ResponseBody, String> {
    override fun convert(value: ResponseBody): String = value.string()
}

object BooleanConverter : Converter2<ResponseBody, Boolean> {
    override fun convert(value: ResponseBody): Boolean = value.string().toBoolean()
}

object ByteConverter : Converter2<ResponseBody, Byte> {
    override fun convert(value: ResponseBody): Byte = value.string().toByte()
}

object CharacterConverter : Converter2<ResponseBody, Char> {
    override fun convert(value: ResponseBody): Char {
        val body = value.string()
        if (body.length != 1) {
            throw java.io.IOException("Expected body of length 1 for Character conversion but was " + body.length)
        }
        return body[0]
    }
}

object DoubleConverter : Converter2<ResponseBody, Double> {
    override fun convert(value: ResponseBody): Double = value.string().toDouble()
}

object FloatConverter : Converter2<ResponseBody, Float> {
    override fun convert(value: ResponseBody): Float = value.string().toFloat()
}

object IntegerConverter : Converter2<ResponseBody, Int> {
    override fun convert(value: ResponseBody): Int = value.string().toInt()
}

object LongConverter : Converter2<ResponseBody, Long> {
    override fun convert(value: ResponseBody): Long = value.string().toLong()
}

object ShortConverter : Converter2<ResponseBody, Short> {
    override fun convert(value: ResponseBody): Short = value.string().toShort()
}
