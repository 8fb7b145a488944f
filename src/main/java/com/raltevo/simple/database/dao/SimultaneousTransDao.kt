/*
 * Stores simultaneous translation entries. It offers an unordered one-shot list, a newest-first
 * Flow of mutable lists, a capped insert that reports the new row id, and bulk deletion by id.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.raltevo.simple.database.bean.SimulTransBean

@Dao
interface SimultaneousTransDao {
    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM simul_trans_table")
    fun getAll(): List<SimulTransBean>

    @Query("SELECT * FROM simul_trans_table ORDER BY timestamp DESC")
    fun getAllFlow(): Flow<MutableList<SimulTransBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: SimulTransBean): Long

    // 插入数据并自动维护记录数量：先插入新记录，然后删除超出限制的旧记录
    @Transaction
    fun insertWithLimit(bean: SimulTransBean, limitCount: Int): Long {
        // If limitCount is 0, the new row is trimmed away at once, yet its id is still returned.
        val insert = insert(bean)
        trimToLimit(limitCount)
        return insert
    }

    // 保留最新的 limitCount 条记录，删除其余的任意顺序记录
    @Query(
        """
        DELETE FROM simul_trans_table
        WHERE id NOT IN (
            SELECT id FROM simul_trans_table 
            ORDER BY timestamp DESC 
            LIMIT :limitCount
        )
    """
    )
    fun trimToLimit(limitCount: Int)

    /**
     * An empty list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM simul_trans_table WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)
}
