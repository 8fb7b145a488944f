/*
 * Key-value store for camera translation language settings, with one lazily created, synchronized
 * shared instance.
 */
package com.norvavel.translate

import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * 相机翻译模式下的语言设置
 */
class CameraTranslatorLanguageStore : KeyValueStore() {
    override val preferenceName get() = "CameraTranslatorLanguageSp"

    companion object {
        val instance by lazy(SYNCHRONIZED) { CameraTranslatorLanguageStore() }
    }

    object StoreProvider {
        /**
         * Exposes the shared instance as a static method for Java callers.
         */
        @JvmStatic
        fun getInstance(): CameraTranslatorLanguageStore = instance
    }
}
