/*
 * Immutable holder of a language pair, a source string, and a width and height.
 */
package com.raltevo.simple.bean

import com.youdao.sdk.app.Language

class AlbumTransParam(
    val fromLang: Language,
    val toLang: Language,
    val sourceRes: String,
    val width: Int,
    val height: Int
)
