package com.raltevo.simple.bean

/** What a caller asks TranslatorNetAdapter.translateList to translate, line by line (the class was missing). */
data class TextTranslatorListRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: List<String>
)
