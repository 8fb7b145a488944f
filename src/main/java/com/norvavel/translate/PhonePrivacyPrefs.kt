/*
 * Preference store named PhonePrivacyInfo that caches the Android ID in memory and in preferences,
 * and reads the stored OAID.
 */
package com.norvavel.translate

import android.content.Context
import android.text.TextUtils
import com.raltevo.simple.MyApplication

internal object PhonePrivacyPrefs : KeyValueStore() {
    /**
     * Empty means the ID has not been loaded yet in this process.
     */
    private var androidIdCache: String = ""
    private var cachedValue: String = ""

    override val preferenceName: String get() {
        return "PhonePrivacyInfo"
    }

    /**
     * Synchronized so that concurrent callers share one lookup and one write.
     */
    @Synchronized
    fun getAndroidIdCached(context: MyApplication): String {
        if (TextUtils.isEmpty(androidIdCache)) {
            androidIdCache = getString("key_android_id", "-1")
            // "-1" is the default for a missing key, so either "-1" or an empty value triggers a
            // fresh lookup that is then persisted.
            if (("-1" == androidIdCache) || TextUtils.isEmpty(androidIdCache)) {
                androidIdCache = getAndroidId(context)
                putString("key_android_id", androidIdCache)
            }
        }
        return androidIdCache
    }

    fun getOaid(context: Context): String = getString("key_oaid", "-1")
}
