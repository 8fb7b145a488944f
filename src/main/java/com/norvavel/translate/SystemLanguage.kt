package com.norvavel.translate

import java.util.Locale

/** The device's language, as the key request and the language defaults read it. */
object SystemLanguage {
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun getSystemLanguageCode(): String = getLocale().language
}
