/*
 * Key-value store backed by the preference name "VoiceTranslatorLanguageSp"; getInstance lazily
 * creates one shared instance under a lock.
 */
package com.norvavel.translate

class VoiceLanguageStore : KeyValueStore() {

    object InstanceHolder {
        fun getInstance(): VoiceLanguageStore {
            return lazyInstance.value
        }
    }

    companion object {
        private val lazyInstance: Lazy<VoiceLanguageStore> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceLanguageStore() }
    }

    override val preferenceName: String
        get() {
            return "VoiceTranslatorLanguageSp"
        }
}
