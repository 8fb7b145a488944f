/*
 * Reads, inserts and trims the camera translation history table, keeping it capped at a size the
 * caller chooses. insertWithLimit runs the insert and the trim together, and the newest-first Flow
 * reflects the result.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.raltevo.simple.database.bean.CameraTransBean

@Dao
interface CameraTransDao {
    // 查询所有数据（按时间戳降序排列，最新的在前）
    @Query("SELECT * FROM camera_trans_table ORDER BY timestamp DESC")
    fun getAllFlow(): Flow<List<CameraTransBean>>

    // 插入数据（如果id相同则替换）
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: CameraTransBean): Long

    // 插入数据并自动维护记录数量：先插入新记录，然后删除超出限制的旧记录
    @Transaction
    fun insertWithLimit(bean: CameraTransBean, limitCount: Int) {
        // Both steps commit together, so a failure in the trim also rolls back the insert.
        // Example: 10 rows with limit 10 become 11, then the oldest by timestamp is deleted.
        insert(bean)
        trimToLimit(limitCount)
    }

    // 删除对象
    @Delete
    fun delete(bean: CameraTransBean)

    // 保留最新的 limitCount 条记录，删除其余的任意顺序记录
    @Query(
        """
        DELETE FROM camera_trans_table
        WHERE id NOT IN (
            SELECT id FROM camera_trans_table 
            ORDER BY timestamp DESC 
            LIMIT :limitCount
        )
    """
    )
    /**
     * LIMIT 0 selects nothing, so every row is deleted. A negative limit means no limit in SQLite,
     * so nothing is deleted.
     */
    fun trimToLimit(limitCount: Int)
}
