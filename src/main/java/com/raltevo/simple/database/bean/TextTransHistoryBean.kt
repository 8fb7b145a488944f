/*
 * Room entity for text_trans_history_table, one row per translation, exposed through
 * ITransHistoryBean with its id read from the generated historyId.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "text_trans_history_table")
data class TextTransHistoryBean(
    @ColumnInfo(name = "src_code") override val srcCode: String?,
    @ColumnInfo(name = "dst_code") override val dstCode: String?,
    @ColumnInfo(name = "src_content") override val srcContent: String?,
    @ColumnInfo(name = "dst_content") override val dstContent: String?,
) : ITransHistoryBean {

    @ColumnInfo(name = "history_id")
    @PrimaryKey(autoGenerate = true)
    var historyId: Long = 0

    /**
     * Computed rather than stored, so it holds whatever historyId holds, which is 0 for an unsaved
     * row.
     */
    override val id: Long get() = historyId

    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false

    /**
     * Defaults to the object's creation time and, as a body property, is left out of data class
     * equality.
     */
    @ColumnInfo(name = "timestamp")
    override var timestamp: Long? = System.currentTimeMillis()
}
