/*
 * Declares Room access to headset_trans_mode_output_table: list all rows, insert one with
 * replace-on-conflict and return its rowid, or clear the table.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean

@Dao
interface HeadsetTransModeOutputHistoryDao {
    @Query("SELECT * FROM headset_trans_mode_output_table")
    fun getAll(): List<HeadsetTransModeOutputHistoryBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: HeadsetTransModeOutputHistoryBean): Long

    @Query("DELETE FROM headset_trans_mode_output_table")
    fun delete()
}
