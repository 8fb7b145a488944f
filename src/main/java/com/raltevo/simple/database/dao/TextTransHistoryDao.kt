/*
 * Keeps the text translation history keyed by history_id. It offers a Flow sorted newest-first by
 * timestamp, plus 1-based pages of ten and a latest-ten list ordered by history_id. It also
 * provides lookups and deletes by id and a full clear. insertWithLimit inserts the bean, trims to
 * the newest limitCount rows by timestamp in one transaction, and returns the new history_id.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.raltevo.simple.database.bean.TextTransHistoryBean

@Dao
interface TextTransHistoryDao {
    // 查询所有数据（按时间戳降序排列，最新的在前）
    @Query("SELECT * FROM text_trans_history_table ORDER BY timestamp DESC")
    fun getAllFlow(): Flow<List<TextTransHistoryBean>>

    //需求：先每页10条数据 按照ID降序动态查询
    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getHistoryByPage(page: Int): List<TextTransHistoryBean>

    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC")
    fun getAll(): List<TextTransHistoryBean>


    //获取最近十条数据
    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10")
    fun getRecentTenHistory(): List<TextTransHistoryBean>

    /**
     * Returns a list rather than a single bean; the list is empty when the id is absent.
     */
    @Query("SELECT * FROM text_trans_history_table WHERE history_id = :historyId")
    fun getHistoryByHistoryId(historyId: Long): List<TextTransHistoryBean>

    @Query("SELECT COUNT(*) FROM text_trans_history_table")
    fun count(): Int

    // 插入数据并自动维护记录数量：先插入新记录，然后删除超出限制的旧记录
     @Transaction
    fun insertWithLimit(bean: TextTransHistoryBean, limitCount: Int): Long {
        // Under REPLACE, a bean whose history_id already exists replaces that row, and the
        // returned id is that same id.
        val logId=insert(bean)
        trimToLimit(limitCount)
        return logId
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: TextTransHistoryBean): Long

    // 删除对象
    @Delete
    fun delete(bean: TextTransHistoryBean)

    // 清空所有数据
    @Query("DELETE FROM text_trans_history_table")
    fun clear()

    @Query("DELETE FROM text_trans_history_table where history_id = :historyId")
    fun deleteByHistoryId(historyId: Long)

    // 保留最新的 limitCount 条记录，删除其余的任意顺序记录
    @Query(
        """
        DELETE FROM text_trans_history_table
        WHERE history_id NOT IN (
            SELECT history_id FROM text_trans_history_table 
            ORDER BY timestamp DESC 
            LIMIT :limitCount
        )
    """
    )
    /**
     * Example: with 15 rows and limit 10, the 5 oldest by timestamp are removed. The page queries
     * still order by history_id.
     */
    fun trimToLimit(limitCount: Int)
}
