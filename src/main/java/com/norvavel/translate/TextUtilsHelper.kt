package com.norvavel.translate

/** Text clean-up the home screen checks results with (the class was missing): surrounding blanks dropped. */
class TextUtilsHelper {
    fun normalizeText(text: String?): String? = text?.trim()

    object TextUtilsHelperHolder {
        val instance = TextUtilsHelper()
    }
}
