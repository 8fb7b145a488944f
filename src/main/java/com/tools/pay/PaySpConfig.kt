/*
 * Process-wide store of SDK flags and identifiers, backed by the private pay_sdk SharedPreferences
 * file. Each property goes through a PrefDelegate, which reads with a fixed key and default on
 * every access and writes with apply(), so nothing is cached here. Custom maps are kept as JSON
 * strings under a prefixed key. prefs is lazy and reads PaySdk.context, so the first property
 * access needs that context to be usable.
 */
package com.tools.pay

import android.content.Context
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal object PaySpConfig {

    val prefs by lazy {
        PaySdk.context.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE)
    }

    // 第一次打开app
    var isFirstOpen by PrefDelegate("k_isfstop", { k -> prefs.getBoolean(k, true) }, boolean())

    // 已注册
    var hasRegister by PrefDelegate("k_hasregis", { k -> prefs.getBoolean(k, false) }, boolean())

    // 用户是否是vip
    var isVip by PrefDelegate("k_isvpi", { k -> prefs.getBoolean(k, false) }, boolean())

    // 是否登录
    var isLogin by PrefDelegate("k_islgin", { k -> prefs.getBoolean(k, false) }, boolean())

    // push 的 deviceToken
    var pushDeviceToken by string("k_pualdtk")

    // 需要重新登录
    var needLogin by PrefDelegate("k_needlgin", { k -> prefs.getBoolean(k, false) }, boolean())

    // 系统通知开关
    var notificationSwitch by PrefDelegate("k_notienble", { k -> prefs.getBoolean(k, true) }, boolean())

    // 用户手机的deviceToken
    var deviceToken by string("k_pdtk")

    var userId by string("k_uid")

    // 是否新用户
    var isNewUser by PrefDelegate("k_newuser", { k -> prefs.getBoolean(k, false) }, boolean())

    var businessUserId by string("k_busuid")

    // 默认值在初始化时取一次当前时间
    private val defaultTime = System.currentTimeMillis()
    var recentlyServerTime by PrefDelegate("k_rctstim", { k -> prefs.getLong(k, defaultTime) }, { k, v: Long -> prefs.edit().putLong(k, v).apply() })

    /**
     * Shared boolean encoder. With apply(), a read straight after a write already sees the new
     * value, while the disk write finishes later.
     */
    private fun boolean(): (String, Boolean) -> Unit = { k, v -> prefs.edit().putBoolean(k, v).apply() }

    /**
     * String properties read null when the key is absent, and writing null through putString
     * removes the key.
     */
    private fun PaySpConfig.string(key: String): PrefDelegate<String?> =
        PrefDelegate(key, { k -> prefs.getString(k, null) }, { k, v -> prefs.edit().putString(k, v).apply() })

    /**
     * Decodes the JSON stored by putCustomMap under the same key, using a TypeToken so Gson builds
     * a Map. Numeric values come back as Double under Gson's default mapping.
     */
    fun getCustomMap(key: String): Map<String, Any?>? {
        val string = prefs.getString("k_custom_$key", "")
        val type2 = object : TypeToken<Map<String, Any?>>() {}.type

        return gson().fromJson(string, type2)
    }

    /**
     * A null map removes the entry instead of storing a JSON null.
     */
    fun putCustomMap(key: String, map: Map<String, Any?>?) {
        if (map != null) {
            prefs.edit().putString("k_custom_$key", gson().toJson(map)).apply()
        } else {
            prefs.edit().remove("k_custom_$key").apply()
        }
    }

    class PrefDelegate<V>(
        private val key: String?,
        private val decoder: (String) -> V,
        private val encoder: (String, V) -> Unit
    ) : ReadWriteProperty<Any, V> {

        /**
         * A null key falls back to the Kotlin property name.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): V {
            return decoder(key ?: property.name)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
            encoder(key ?: property.name, value)
        }
    }
}
