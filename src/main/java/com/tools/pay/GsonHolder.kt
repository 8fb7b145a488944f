package com.tools.pay

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tools.pay.net.gson.BigDecimalTypeAdapter
import com.tools.pay.net.gson.BooleanTypeAdapter
import com.tools.pay.net.gson.DoubleTypeAdapter
import com.tools.pay.net.gson.FloatTypeAdapter
import com.tools.pay.net.gson.IntTypeAdapter
import com.tools.pay.net.gson.LongTypeAdapter
import com.tools.pay.net.gson.StringTypeAdapter
import java.math.BigDecimal

/**
 * The SDK's Gson: lenient number, boolean and string adapters so a server field in another type
 * reads as the declared one.
 */
object GsonHolder {
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntTypeAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, IntTypeAdapter())
            .registerTypeAdapter(Long::class.java, LongTypeAdapter())
            .registerTypeAdapter(Long::class.javaObjectType, LongTypeAdapter())
            .registerTypeAdapter(Float::class.java, FloatTypeAdapter())
            .registerTypeAdapter(Float::class.javaObjectType, FloatTypeAdapter())
            .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
            .registerTypeAdapter(Double::class.javaObjectType, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
            .registerTypeAdapter(BigDecimal::class.java, BigDecimalTypeAdapter())
            .create()
    }
}

internal fun gson(): Gson = GsonHolder.gson
