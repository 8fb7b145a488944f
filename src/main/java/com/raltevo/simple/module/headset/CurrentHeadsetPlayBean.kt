/*
 * Pairs a list position, -1 by default, with a headset translation record.
 */
package com.raltevo.simple.module.headset

import androidx.annotation.Keep
import com.raltevo.simple.database.bean.HeadsetTransBean

@Keep
data class CurrentHeadsetPlayBean(
    var pos: Int = -1,
    val data: HeadsetTransBean? = null,
)
