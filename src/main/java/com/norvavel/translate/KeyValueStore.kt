package com.norvavel.translate

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

/**
 * A named key-value store on SharedPreferences: each subclass names its file. getInstance() is the
 * default store that the code reaches without naming a subclass.
 */
abstract class KeyValueStore {
    abstract val preferenceName: String

    // Looked up on each use from the process's application: the stores are read before the app's
    // setup fills AppContextHolder (MyApplication's k_iail check, the splash screen's k_uapy).
    private val prefs: SharedPreferences
        get() = (ActivityThread.currentApplication() ?: AppContextHolder.context)
            .getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = prefs

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun getFlag(key: String, defValue: Boolean): Boolean = getBoolean(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    fun contains(key: String): Boolean = prefs.contains(key)
    fun remove(key: String) = prefs.edit().remove(key).apply()
    fun clear() = prefs.edit().clear().apply()

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    private class DefaultStore : KeyValueStore() {
        override val preferenceName: String
            get() = "mmkv.default"
    }

    companion object {
        @get:JvmName("defaultStore")
        val instance: KeyValueStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DefaultStore() }

        val kv: KeyValueStore
            get() = instance

        fun getInstance(): KeyValueStore = instance
    }
}
