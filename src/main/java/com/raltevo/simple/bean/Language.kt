package com.raltevo.simple.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A translation language: its code (language), shown name, the letter it is grouped under
 * (firstPinYin), the English initial, the full pinyin it sorts by and a flag icon URL. selected
 * (1 or 0) marks the current choice in a language list; isCheckLanguage marks the auto-detect
 * entry.
 */
@Keep
data class Language(
    var language: String = "",
    var name: String = "",
    var firstPinYin: String = "",
    var firstEn: String = "",
    var fullPinYin: String = "",
    var icon: String = "",
) : Serializable {
    /** The phrase list's form: locale is the full pinyin, flagUrl the flag icon. */
    constructor(language: String, name: String, firstPinYin: String, locale: String, flagUrl: String) :
        this(language, name, firstPinYin, "", locale, flagUrl)

    var selected: Int = 0

    var isCheckLanguage: Boolean = false

    var isSelected: Boolean
        get() = selected == 1
        set(value) {
            selected = if (value) 1 else 0
        }
}
