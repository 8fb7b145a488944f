/*
 * Room entity for text_trans_table, holding one translation per row with its source and target
 * language codes and texts. It implements ITransHistoryBean and is Parcelable, so a row can be
 * passed between Android components.
 */
package com.raltevo.simple.database.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An id of 0 lets Room generate the key on insert, and timestamp defaults to when the object is
 * created, not when it is stored.
 */
@Keep
@Parcelize
@Entity(tableName = "text_trans_table")
data class TextTransBean(
    @PrimaryKey(autoGenerate = true) override val id: Long = 0,
    @ColumnInfo(name = "src_code") override val srcCode: String?,
    @ColumnInfo(name = "dst_code") override val dstCode: String?,
    @ColumnInfo(name = "src_content") override val srcContent: String?,
    @ColumnInfo(name = "dst_content") override val dstContent: String?,
    @ColumnInfo(name = "timestamp") override val timestamp: Long? = System.currentTimeMillis(),
) : ITransHistoryBean, Parcelable
