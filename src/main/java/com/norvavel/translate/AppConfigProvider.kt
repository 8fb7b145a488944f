/*
 * Supplies CommonHeaderProvider values: a name read from a string resource, a url returned by
 * PhonePrivacyPrefs.getAndroidIdCached, and a single-entry header map keyed "appvn"; close does
 * nothing.
 */
package com.norvavel.translate

import com.raltevo.simple.MyApplication

class AppConfigProvider(
    private val application: MyApplication,
    private val appContext: MyApplication,
) : CommonHeaderProvider {

    override fun getName(): String {
        return application.getString(R.string.mi_current_language)
    }

    override fun close() {
    }

    override fun getUrl(): String {
        return PhonePrivacyPrefs.getAndroidIdCached(appContext)
    }

    override fun getHeaders(): LinkedHashMap<String, String> {
        return linkedMapOf(
            Pair("appvn", "1.5.1")
        )
    }
}
