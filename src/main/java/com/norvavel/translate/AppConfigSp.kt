/*
 * Holds app settings in a KeyValueStore named AppConfigSp and gives one shared instance, created
 * lazily under synchronization.
 */
package com.norvavel.translate

import kotlin.LazyThreadSafetyMode

class AppConfigSp : KeyValueStore() {

    override val preferenceName: String get() {
        return "AppConfigSp"
    }

    fun getAppCurrentVersionTag(): String {
        // Returns "-1" when no version tag has been stored.
        return getString(KEY_APP_CURRENT_VERSION_TAG, "-1")
    }

    companion object Holder {
        private const val KEY_APP_CURRENT_VERSION_TAG = "key_app_current_version_tag"

        @get:JvmName("sharedInstance")
        val instance: AppConfigSp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigSp() }

        @JvmStatic
        fun getInstance(): AppConfigSp = instance
    }
}
