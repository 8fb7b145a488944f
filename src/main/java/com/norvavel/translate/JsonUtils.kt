package com.norvavel.translate

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson conversions; a blank or broken text reads as null. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(bean: Any?): String = gson.toJson(bean)

    @JvmStatic
    fun bean2Json(bean: Any?): String = toJson(bean)

    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String?): T? =
        if (json.isNullOrBlank()) null else try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun <T> fromJson(json: String?, type: TypeToken<T>): T? =
        if (json.isNullOrBlank()) null else try {
            gson.fromJson<T>(json, type.type)
        } catch (e: Exception) {
            null
        }

    /** Gson's own form: a list or bean of the type, null only for an empty or unreadable text. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> json2Bean(json: String?, type: TypeToken<T>): T = fromJson(json, type) as T

    @JvmStatic
    fun <T> json2Bean(clazz: Class<T>, json: String?): T? = fromJson(clazz, json)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJsonWithType(json: String?, type: TypeToken<T>): T = fromJson(json, type) as T
}
