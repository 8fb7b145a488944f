package com.raltevo.simple.bean

/**
 * One line of an OCR scanner Region, made of the Words it holds.
 */
data class Line(
    val boundingBox: String,
    val words: List<Word>
)
