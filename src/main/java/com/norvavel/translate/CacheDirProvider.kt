package com.norvavel.translate

import android.content.Context

/**
 * Where the app keeps its cached files (the TTS wav files among them): the app's cache folder.
 * One shared instance, made on first use.
 */
open class CacheDirProvider {
    companion object {
        @JvmField
        val instanceHolder: Lazy<CacheDirProvider> = lazy { CacheDirProvider() }

        fun getInstance(): CacheDirProvider = instanceHolder.value

        @JvmStatic
        fun getCacheDir(context: Context): String? = context.cacheDir?.absolutePath

        @JvmStatic
        fun isBlank(value: String?): Boolean = value.isNullOrBlank()
    }
}
