/*
 * Holds one entry's source and destination codes and texts, with selection, loading and playing
 * flags defaulting to false.
 */
package com.raltevo.simple.module.simultaneous

import androidx.annotation.Keep

@Keep
data class SimulVoiceEntity(
    val id: Long,
    var srcCode: String?,
    var dstCode: String?,
    var srcContent: String?,
    var dstContent: String?,
    var isSelect: Boolean = false,
    var isLoading: Boolean = false,
    var isPlaying: Boolean = false,
)
