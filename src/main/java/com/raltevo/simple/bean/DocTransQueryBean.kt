package com.raltevo.simple.bean

/**
 * The state of a document translation: a negative status is a failure; the file is done once
 * translatedFile and translatedPreUrl are given.
 */
data class DocTransQueryBean(
    val status: Int = 0,
    val filename: String? = null,
    val originalPreUrl: String? = null,
    val translatedPreUrl: String? = null,
    val translatedFile: String? = null
)
