package com.raltevo.simple.bean

/** The body of a batch translation request: every line of contentList in one call. */
data class TextTranslatorListRequestBody(
    val sourceCode: String,
    val targetCode: String,
    val contentList: List<String>
)
