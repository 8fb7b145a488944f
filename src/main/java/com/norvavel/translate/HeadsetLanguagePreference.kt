/*
 * Provides a KeyValueStore under a fixed preference name as one lazily built, thread-safe shared
 * instance, reachable through the instance property, the static getInstance() and
 * Provider.getInstance().
 */
package com.norvavel.translate

class HeadsetLanguagePreference : KeyValueStore() {

    override val preferenceName: String get() {
        return "aissfyg_sp_headset_translate_language"
    }

    companion object {

        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HeadsetLanguagePreference()
        }
        /**
         * Renames the JVM getter so it does not clash with the getInstance() function declared
         * below.
         */
        @get:JvmName("instanceProperty")
        val instance: HeadsetLanguagePreference by instanceLazy

        @JvmStatic
        fun getInstance(): HeadsetLanguagePreference = instance
    }

    object Provider {

        fun getInstance(): HeadsetLanguagePreference {
            return instance
        }
    }
}
