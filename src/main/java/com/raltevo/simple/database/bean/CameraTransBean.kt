/*
 * Room entity for a camera translation record, whose payload is a JSON string in data. At
 * construction the payload is decoded into one of two models, chosen by mode. The decoded object
 * backs srcContent and dstContent, which the history interface reads as plain text. Equality,
 * hashing and toString use only the stored columns, not the decoded objects.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.norvavel.translate.JsonUtils
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.word.model.WordTranslationResult

@Keep
@Entity(tableName = "camera_trans_table")
data class CameraTransBean(
    @PrimaryKey(true)
    override val id: Long = 0,
    @ColumnInfo("src_code")
    override val srcCode: String?,
    @ColumnInfo("dst_code")
    override val dstCode: String?,
    @ColumnInfo("mode_id")
    val mode: Int,
    @ColumnInfo("data")
    val data: String,
    @ColumnInfo("timestamp")
    override val timestamp: Long? = System.currentTimeMillis()
) : ITransHistoryBean {

    /**
     * Decoded for every mode except 1. For example, mode 0 parses data as CameraTranslation and
     * leaves wordTranslationResult null. Both values are computed once, when the object is built,
     * including when Room loads a row.
     */
    @Ignore
    val cameraTranslation = if (mode == 1) null else
        JsonUtils.fromJson(CameraTranslation::class.java, data)

    @Ignore
    val wordTranslationResult = if (mode != 1) null else
        JsonUtils.fromJson(WordTranslationResult::class.java, data)

    /**
     * Takes the first region's translation and ignores later regions, falling back to the word
     * result. It is null when both decoded values are null.
     */
    override val dstContent: String?
        get() = cameraTranslation?.regions?.firstOrNull()?.translation ?: wordTranslationResult?.translation
    override val srcContent: String?
        get() = cameraTranslation?.regions?.firstOrNull()?.originalText ?: wordTranslationResult?.text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraTransBean) return false

        if (id != other.id) return false
        if (srcCode != other.srcCode) return false
        if (dstCode != other.dstCode) return false
        if (mode != other.mode) return false
        if (data != other.data) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Matches equals: it combines the same six columns with the multiplier 31, using 0 for a null
     * code or timestamp.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (srcCode?.hashCode() ?: 0)
        result = 31 * result + (dstCode?.hashCode() ?: 0)
        result = 31 * result + mode
        result = 31 * result + data.hashCode()
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraTransBean(id=$id, srcCode=$srcCode, dstCode=$dstCode, mode=$mode, data=$data, timestamp=$timestamp)"
    }
}
