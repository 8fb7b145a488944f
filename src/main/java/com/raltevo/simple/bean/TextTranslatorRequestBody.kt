package com.raltevo.simple.bean

/** The body of one translation request to /google/translate/v2. */
data class TextTranslatorRequestBody(
    val sourceCode: String,
    val targetCode: String,
    val content: String
)
