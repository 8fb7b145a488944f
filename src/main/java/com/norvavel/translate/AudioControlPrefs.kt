/*
 * Supplies one lazily created KeyValueStore singleton, built under a lock, which reports a fixed
 * preference name to its base class.
 */
package com.norvavel.translate

class AudioControlPrefs : KeyValueStore() {

    companion object {
        @JvmField
        val instance: Lazy<AudioControlPrefs> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioControlPrefs()
        }

        fun getInstance() = instance.value
    }

    override val preferenceName: String get() {
        return "TranslatorAudioControlSp"
    }
}
