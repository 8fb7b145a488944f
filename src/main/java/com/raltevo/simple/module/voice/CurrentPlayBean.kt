package com.raltevo.simple.module.voice

import androidx.annotation.Keep
import com.raltevo.simple.database.bean.VoiceTransBean

/**
 * The voice translation row being spoken; pos -1 means none.
 */
@Keep
data class CurrentPlayBean(
    var pos: Int = -1,
    val data: VoiceTransBean? = null,
)
