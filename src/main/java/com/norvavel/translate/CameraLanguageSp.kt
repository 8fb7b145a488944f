/*
 * Key-value store named CameraTranslatorLanguageSp, shared as a single instance built on first
 * access.
 */
package com.norvavel.translate

class CameraLanguageSp : KeyValueStore() {

    companion object {
        val instance: CameraLanguageSp
            get() = instanceLazy.value
        /**
         * SYNCHRONIZED lazy makes concurrent first reads still build one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraLanguageSp()
        }
    }

    override val preferenceName get() = "CameraTranslatorLanguageSp"
}
