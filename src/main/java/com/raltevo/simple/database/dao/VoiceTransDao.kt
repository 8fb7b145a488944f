/*
 * Gives access to the voice dialogue table. It reads rows as a list, as a newest-first Flow, by a
 * set of ids or by text pattern. It inserts single or many rows, offers a capped insert, and
 * deletes one row, a row by id, or the whole table.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.raltevo.simple.database.bean.VoiceTransBean

@Dao
interface VoiceTransDao {
    @Query("SELECT * FROM voice_trans_table")
    fun getAll(): List<VoiceTransBean>


    @Query("SELECT * FROM voice_trans_table ORDER BY timestamp DESC")
    fun getAllFlow(): Flow<List<VoiceTransBean>>

    /**
     * The ids arrive as Ints and are compared with the Long id column. An empty array returns
     * nothing.
     */
    @Query("SELECT * FROM voice_trans_table WHERE id IN (:voiceIds)")
    fun loadAllByIds(voiceIds: IntArray): List<VoiceTransBean>

    @Query(
        "SELECT * FROM voice_trans_table WHERE src_content LIKE :first AND " +
                "dst_content LIKE :last LIMIT 1"
    )
    /**
     * Both arguments are LIKE patterns, so callers add any % wildcards. Returns the first match,
     * or null.
     */
    fun findByName(first: String, last: String): VoiceTransBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg lists: VoiceTransBean): LongArray

    // 插入数据并自动维护记录数量：先插入新记录，然后删除超出限制的旧记录
     @Transaction
    fun insertWithLimit(bean: VoiceTransBean, limitCount: Int) {
        insert(bean)
        trimToLimit(limitCount)
    }

    // 插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: VoiceTransBean): Long

    // 删除对象
    @Delete
    fun delete(bean: VoiceTransBean)

    @Query("DELETE FROM voice_trans_table")
    fun delete()

    // 保留最新的 limitCount 条记录，删除其余的任意顺序记录
    @Query(
        """
        DELETE FROM voice_trans_table
        WHERE id NOT IN (
            SELECT id FROM voice_trans_table 
            ORDER BY timestamp DESC 
            LIMIT :limitCount
        )
    """
    )
    fun trimToLimit(limitCount: Int)

    /**
     * Returns the number of rows deleted: 1 if the id existed and 0 if not, since id is the
     * primary key.
     */
    @Query("DELETE FROM voice_trans_table where id = :id")
    fun deleteId(id: Long): Int
}
