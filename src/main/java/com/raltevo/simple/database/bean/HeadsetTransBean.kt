/*
 * Room entity for one headset translation exchange, with isLeft defaulting to true, plus flags for
 * play and download state held in memory only.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "headset_trans_table")
data class HeadsetTransBean(
    @PrimaryKey(true)
    val id: Long = 0,
    @ColumnInfo("src_code")
    val srcCode: String?,
    @ColumnInfo("dst_code")
    val dstCode: String?,
    @ColumnInfo("src_content")
    val srcContent: String?,
    @ColumnInfo("dst_content")
    val dstContent: String?,
    @ColumnInfo("is_left")
    val isLeft: Boolean = true,
) {
    @Ignore
    var isPendPlay = false
    @Ignore
    var isPlaying = false
    @Ignore
    var isDowning = false

    override fun toString(): String {
        return "HeadsetTransBean(id=$id, srcCode=$srcCode, dstCode=$dstCode, srcContent=$srcContent, dstContent=$dstContent, isLeft=$isLeft)"
    }
}
