/*
 * Room entity for a row of headset_trans_mode_free_table. An id of 0 lets Room assign the key on
 * insert, and the columns are var, so a loaded row can be changed and saved back.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 历史记录
 */
@Keep
@Entity(tableName = "headset_trans_mode_free_table")
data class HeadsetTransModeFreeHistoryBean(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "src_code") var srcCode: String?,
    @ColumnInfo(name = "dst_code") var dstCode: String?,
    @ColumnInfo(name = "src_content") var srcContent: String?,
    @ColumnInfo(name = "dst_content") var dstContent: String?,
    @ColumnInfo(name = "is_left") var isLeft: Boolean = true,
) {
    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isFinal: Boolean = true
}
