/*
 * Serves the document translation history table as a full list, a live Flow, 1-based pages of ten
 * and a latest-ten slice. It also counts, deletes, clears and trims the table. Page 1 uses offset
 * 0, and page 3 skips 20 rows. The list and page queries order by id, while the Flow and the trim
 * order by timestamp.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.raltevo.simple.database.bean.DocumentTransHistoryBean

@Dao
interface DocumentTransHistoryDao {
    /**
     * Read once. Unlike getAllFlow, it does not emit again when the table changes.
     */
    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC")
    fun getAll(): List<DocumentTransHistoryBean>

    // 查询所有数据（按时间戳降序排列，最新的在前）
    @Query("SELECT * FROM document_trans_history_table ORDER BY timestamp DESC")
    fun getAllFlow(): Flow<List<DocumentTransHistoryBean>>

    //需求：先每页10条数据 按照ID降序动态查询
    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getHistoryByPage(page: Int): List<DocumentTransHistoryBean>

    //获取最近十条数据
    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10")
    fun getRecentTenHistory(): List<DocumentTransHistoryBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: DocumentTransHistoryBean): Long

    // 插入数据并自动维护记录数量：先插入新记录，然后删除超出限制的旧记录
    @Transaction
    fun insertWithLimit(bean: DocumentTransHistoryBean, limitCount: Int) {
        // The row id that insert returns is dropped here, and the trim runs in the same
        // transaction.
        insert(bean)
        trimToLimit(limitCount)
    }

    // 删除对象
    @Delete
    fun delete(bean: DocumentTransHistoryBean)

    // 保留最新的 limitCount 条记录，删除其余的任意顺序记录
    @Query(
        """
        DELETE FROM document_trans_history_table
        WHERE id NOT IN (
            SELECT id FROM document_trans_history_table 
            ORDER BY timestamp DESC 
            LIMIT :limitCount
        )
    """
    )
    /**
     * Example: 25 rows with limit 20 lose the 5 with the oldest timestamps. A limit of 0 empties
     * the table.
     */
    fun trimToLimit(limitCount: Int)

    @Query("SELECT COUNT(*) FROM document_trans_history_table")
    fun count(): Int

    // 清空所有数据
    @Query("DELETE FROM document_trans_history_table")
    fun clear()
}
