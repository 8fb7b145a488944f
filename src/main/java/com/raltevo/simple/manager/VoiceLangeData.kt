/*
 * Immutable holder of three strings; @Keep keeps it intact through code shrinking.
 */
package com.raltevo.simple.manager

import androidx.annotation.Keep

@Keep
data class VoiceLangeData(
    val YDCode: String,
    val emptyContent: String,
    val bottomLangStr: String
)
