package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 历史记录
 */
@Keep
@Entity(tableName = "simul_trans_table")
data class SimulTransBean(
    @PrimaryKey(autoGenerate = true) override val id: Long = 0L,
    @ColumnInfo(name = "src_code") override val srcCode: String?,
    @ColumnInfo(name = "dst_code") override val dstCode: String?,
    @ColumnInfo(name = "src_content") override val srcContent: String?,
    @ColumnInfo(name = "dst_content") override val dstContent: String?,
    @ColumnInfo(name = "timestamp") override val timestamp: Long? = System.currentTimeMillis()
) : ITransHistoryBean {
}
