/*
 * Room entity for a row of headset_trans_mode_output_table. An id of 0 lets Room assign the key on
 * insert, and the columns are val, so changing a row means making a copy.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 耳机输出模式的历史记录
 */
@Keep
@Entity(tableName = "headset_trans_mode_output_table")
data class HeadsetTransModeOutputHistoryBean(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "src_code") val srcCode: String?,
    @ColumnInfo(name = "dst_code") val dstCode: String?,
    @ColumnInfo(name = "src_content") val srcContent: String?,
    @ColumnInfo(name = "dst_content") val dstContent: String?,
    @ColumnInfo(name = "is_left") val isLeft: Boolean = true,
) {
    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false

    @Ignore
    var isDowning: Boolean = false
}
