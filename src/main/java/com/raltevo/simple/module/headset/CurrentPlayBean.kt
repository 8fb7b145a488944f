/*
 * Holds a list position, a history record and which side it comes from.
 */
package com.raltevo.simple.module.headset

import androidx.annotation.Keep
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean

@Keep
data class CurrentPlayBean(
    var pos: Int = -1,
    val data: HeadsetTransModeOutputHistoryBean? = null,
    val isFromLeft: Boolean,
)
