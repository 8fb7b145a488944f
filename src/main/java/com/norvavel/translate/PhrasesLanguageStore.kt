/*
 * Key-value store backed by the preference name "PhrasesLanguageSp"; getInstance lazily creates
 * one shared instance under a lock.
 */
package com.norvavel.translate

class PhrasesLanguageStore : KeyValueStore() {

    object InstanceHolder {
        fun getInstance(): PhrasesLanguageStore {
            return lazyInstance.value
        }
    }

    companion object {
        private val lazyInstance: Lazy<PhrasesLanguageStore> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PhrasesLanguageStore() }
    }

    override val preferenceName: String
        get() {
            return "PhrasesLanguageSp"
        }
}
