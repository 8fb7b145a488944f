/*
 * Declares Room access to headset_trans_table: read every row, insert or replace one row and get
 * its rowid, or delete all rows.
 */
package com.raltevo.simple.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.simple.database.bean.HeadsetTransBean

@Dao
interface HeadsetTransDao {
    @Query("SELECT * FROM headset_trans_table")
    fun getAll(): List<HeadsetTransBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: HeadsetTransBean): Long

    @Query("DELETE FROM headset_trans_table")
    fun delete()
}
