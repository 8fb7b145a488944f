/*
 * Defines the app's single Room database at schema version 5, with nine translation-record tables
 * and one DAO getter per table. Callers obtain it through getDatabase, which builds one shared
 * instance on first use and reuses it afterwards. When an older on-device file is opened, Room
 * walks the version chain 1→2→3→4→5. It uses the manual migrations for the 1→2, 2→3 and 4→5 steps
 * and the generated auto-migration for 3→4. A stored version with no path in this chain fails to
 * open.
 */
package com.raltevo.simple.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.simple.database.bean.CameraTransBean
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.database.bean.TextTransCollectBean
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.database.bean.VoiceTransBean
import com.raltevo.simple.database.dao.CameraTransDao
import com.raltevo.simple.database.dao.DocumentTransHistoryDao
import com.raltevo.simple.database.dao.HeadsetTransDao
import com.raltevo.simple.database.dao.HeadsetTransModeFreeHistoryDao
import com.raltevo.simple.database.dao.HeadsetTransModeOutputHistoryDao
import com.raltevo.simple.database.dao.SimultaneousTransDao
import com.raltevo.simple.database.dao.TextTransCollectDao
import com.raltevo.simple.database.dao.TextTransHistoryDao
import com.raltevo.simple.database.dao.VoiceTransDao

/**
 * Raising version needs a matching migration, either here or in addMigrations. Room checks the
 * tables of the entities listed here against the schema after migrating.
 */
@Database(
    autoMigrations = [AutoMigration(from = 3, to = 4)],
    entities = [
        VoiceTransBean::class, TextTransHistoryBean::class, TextTransCollectBean::class,
        DocumentTransHistoryBean::class, HeadsetTransBean::class, HeadsetTransModeOutputHistoryBean::class,
        HeadsetTransModeFreeHistoryBean::class, CameraTransBean::class, SimulTransBean::class
    ], version = 5)
abstract class AppDatabase : RoomDatabase() {
    abstract fun voiceTransDao(): VoiceTransDao
    abstract fun textTransHistoryDao(): TextTransHistoryDao
    abstract fun textTransCollectDao(): TextTransCollectDao
    abstract fun headsetTransModeFreeDao(): HeadsetTransModeFreeHistoryDao
    abstract fun documentTransHistoryDao(): DocumentTransHistoryDao
    abstract fun cameraTransDao(): CameraTransDao
    abstract fun simultaneousTransDao(): SimultaneousTransDao
    abstract fun headsetTransDao(): HeadsetTransDao
    abstract fun headsetTransModeOutputDao(): HeadsetTransModeOutputHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the document history table with an autoincrementing id and a non-null
                // timestamp. Because of IF NOT EXISTS, an existing table is left as it is.
                database.execSQL("CREATE TABLE IF NOT EXISTS `document_trans_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT,`dst_download_url` TEXT, `filename` TEXT,`dst_filename` TEXT, `timestamp` INTEGER NOT NULL)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the text history and favourites tables. history_id in the collect table has
                // no declared foreign key, so deleting a history row does not touch collect rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_history_table` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_collect_table` (`collect_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_id` INTEGER, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER NOT NULL)")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These are the same statements as MIGRATION_2_3, except that timestamp in the
                // history table lacks NOT NULL. IF NOT EXISTS means they only create tables that
                // are absent.
                database.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_history_table` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_collect_table` (`collect_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_id` INTEGER, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER NOT NULL)")
            }
        }

        /**
         * Double-checked locking: the first read skips the lock once the instance is built. The
         * second read, inside synchronized, stops two threads that both saw null from each
         * building an instance.
         */
        fun getDatabase(context: Context) = INSTANCE ?: synchronized(this) {
            // The application context keeps the singleton from holding an Activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room throwing.
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "translate_database"
            )
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_4_5)
                .build().also { INSTANCE = it }
        }
    }
}
