package com.raltevo.simple.module.voice

import androidx.annotation.Keep

/**
 * One translated utterance of the voice and headset screens, before it is stored as a history row.
 */
@Keep
data class VoiceTransData(
    val srcCode: String?,
    val dstCode: String?,
    val srcContent: String?,
    val dstContent: String?,
    val isFinal: Boolean,
    val isLeft: Boolean,
    val timestamp: Long,
)
