/*
 * A text fragment and its bounding box, kept as a string.
 */
package com.raltevo.simple.bean

data class Word(
    val boundingBox: String,
    val text: String
)
