/*
 * Room entity for text_trans_collect_table, storing collected translations by language codes and
 * texts. Only the four primary-constructor values take part in the data class equals, hashCode and
 * copy. The key, timestamp, history link and playback flags are body properties.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "text_trans_collect_table")
data class TextTransCollectBean(
    @ColumnInfo(name = "src_code") val srcCode: String?,
    @ColumnInfo(name = "dst_code") val dstCode: String?,
    @ColumnInfo(name = "src_content") val srcContent: String?,
    @ColumnInfo(name = "dst_content") val dstContent: String?,
) {

    /**
     * Left at 0 so Room generates the key on insert.
     */
    @ColumnInfo(name = "collect_id")
    @PrimaryKey(autoGenerate = true)
    var collectId: Long = 0

    /**
     * Ignored flags are not stored, so they live only in memory and are false again on rows read
     * back from the database.
     */
    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = System.currentTimeMillis()

    @ColumnInfo(name = "history_id")
    var historyId: Long? = null

    @Ignore
    constructor(
        srcCode: String?,
        dstCode: String?,
        srcContent: String?,
        dstContent: String?,
        historyId: Long?
    ) : this(srcCode, dstCode, srcContent, dstContent) {
        this.historyId = historyId
    }

    /**
     * Copies a history row and keeps its historyId as the link; a null history gives all-null
     * fields and a null link.
     */
    @Ignore
    constructor(historyBean: TextTransHistoryBean?)
            : this(
        historyBean?.srcCode,
        historyBean?.dstCode,
        historyBean?.srcContent,
        historyBean?.dstContent,
        historyBean?.historyId,
    )
}
