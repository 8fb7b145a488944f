/*
 * Holds a list position, a free-mode history record and which side it comes from.
 */
package com.raltevo.simple.module.headset

import androidx.annotation.Keep
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean

@Keep
data class CurrentPlayBeanModeFree(
    var pos: Int = -1,
    val data: HeadsetTransModeFreeHistoryBean? = null,
    val isFromLeft: Boolean,
)
