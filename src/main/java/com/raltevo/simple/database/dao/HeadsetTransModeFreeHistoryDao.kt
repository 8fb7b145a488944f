/*
 * Declares Room access to headset_trans_mode_free_table: fetch all rows, insert a row (replacing
 * on key conflict) and get its rowid, or delete every row.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean

@Dao
interface HeadsetTransModeFreeHistoryDao {
    @Query("SELECT * FROM headset_trans_mode_free_table")
    fun getAll(): List<HeadsetTransModeFreeHistoryBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: HeadsetTransModeFreeHistoryBean): Long

    @Query("DELETE FROM headset_trans_mode_free_table")
    fun delete()
}
