/*
 * Manages saved (collected) text translations. Each row carries its own collect_id and the
 * history_id of the translation it came from. Lookups and deletions work by either key. List reads
 * are newest-first by collect_id, either in 1-based pages of ten or as the latest ten. isCollected
 * is a plain method built on the history_id query, not a generated one.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.simple.database.bean.TextTransCollectBean

@Dao
interface TextTransCollectDao {

    //需求：先每页10条数据 按照ID降序动态查询
    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getCollectByPage(page: Int): List<TextTransCollectBean>

    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC")
    fun getAll(): List<TextTransCollectBean>

    //获取最近十条数据
    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10")
    fun getRecentTenCollect(): List<TextTransCollectBean>

    @Query("SELECT * FROM text_trans_collect_table WHERE collect_id = :collectId")
    fun getCollectByCollectId(collectId: Long): List<TextTransCollectBean>

    /**
     * Returns every collection for the id, so duplicates show up as several rows. An empty list
     * means none exist.
     */
    @Query("SELECT * FROM text_trans_collect_table WHERE history_id = :historyId")
    fun getCollectByHistoryId(historyId: Long): List<TextTransCollectBean>

    /** Whether a collection points at this history id (the result screen's collect icon). */
    fun isCollected(historyId: Long): Boolean = getCollectByHistoryId(historyId).isNotEmpty()

    @Query("SELECT COUNT(*) FROM text_trans_collect_table")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: TextTransCollectBean): Long

    @Delete
    fun delete(bean: TextTransCollectBean)

    // 清空所有数据
    @Query("DELETE FROM text_trans_collect_table")
    fun clear()

    @Query("DELETE FROM text_trans_collect_table where collect_id = :collectId")
    fun deleteByCollectId(collectId: Long)

    /**
     * Removes every collection that points at this history id, however many there are.
     */
    @Query("DELETE FROM text_trans_collect_table where history_id = :historyId")
    fun deleteByHistoryId(historyId: Long)
}
