/*
 * Room entity for a document translation record, storing language codes, source and result text,
 * the result download URL and both filenames. The id and timestamp are declared in the class body
 * rather than the constructor, so Room sets them after construction. A new bean therefore starts
 * with id 0, which lets autoincrement assign the key on insert, and with the current time.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "document_trans_history_table")
class DocumentTransHistoryBean(
    @ColumnInfo(name = "src_code")
    override val srcCode: String?,
    @ColumnInfo(name = "dst_code")
    override val dstCode: String?,
    @ColumnInfo(name = "src_content")
    override val srcContent: String?,
    @ColumnInfo(name = "dst_content")
    override val dstContent: String?,

    @ColumnInfo(name = "dst_download_url")
    val dstDownloadUrl: String?,
    @ColumnInfo(name = "filename")
    val filename: String?,
    @ColumnInfo(name = "dst_filename")
    val dst_filename: String?
) : ITransHistoryBean {

    @PrimaryKey(true)
    override var id: Long = 0
    @ColumnInfo("timestamp")
    override var timestamp: Long? = System.currentTimeMillis()

    /**
     * Equality ignores id and dst_filename. A saved row and an unsaved bean with the same content
     * and timestamp therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentTransHistoryBean

        if (srcCode != other.srcCode) return false
        if (dstCode != other.dstCode) return false
        if (srcContent != other.srcContent) return false
        if (dstContent != other.dstContent) return false
        if (dstDownloadUrl != other.dstDownloadUrl) return false
        if (filename != other.filename) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so null fields hash without throwing. The
        // fields used here are the same ones compared in equals.
        var result = srcCode.hashCode()
        result = 31 * result + dstCode.hashCode()
        result = 31 * result + srcContent.hashCode()
        result = 31 * result + dstContent.hashCode()
        result = 31 * result + dstDownloadUrl.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
