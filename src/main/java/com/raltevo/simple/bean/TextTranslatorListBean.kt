package com.raltevo.simple.bean

/** A batch translation, in the server's order, with the lines it came from (the class was missing). */
data class TextTranslatorListBean(
    val targetContentList: List<String>,
    val sourceContentList: List<String>
)
