package com.raltevo.simple.bean

/** One translation as TranslatorNetAdapter hands it on: the result and the text it came from (the class was missing). */
data class TextTranslatorBean(
    val targetContent: String,
    val sourceContent: String
)
