package com.norvavel.translate

/**
 * The ML Kit result step R8 merged into ImageLoaderUtils: a recognised text entry, and the
 * converter that reads its text.
 */
class ResultData {
    class TextEntry(val text: String?)
}

interface TextEntryConverter {
    fun asText(value: Any?): Any?
}
