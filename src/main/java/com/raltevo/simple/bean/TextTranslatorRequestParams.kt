package com.raltevo.simple.bean

/** What a caller asks TranslatorNetAdapter.translate to translate (the class was missing). */
data class TextTranslatorRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: String
)
