package com.norvavel.translate

class HeadsetLanguagePreference : PreferenceStore() {

    override fun preferenceName(): String {
        return "aissfyg_sp_headset_translate_language"
    }

    companion object {

        /**
         * Synchronized lazy init creates exactly one instance, even with concurrent first access.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HeadsetLanguagePreference()
        }
    }

    object Provider {

        fun getInstance(): HeadsetLanguagePreference {
            return instance
        }
    }
}
