package com.raltevo.simple.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.raltevo.simple.database.bean.TextTransHistoryBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A database of the app's first version is brought up to version 5 by the app's migrations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseMigrationTest {
    @Test
    fun aVersionOneDatabaseIsMigratedToFiveKeepingItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // The process-wide instance (another test's, in that test's folder) is set aside meanwhile.
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        val shared = instance.get(null)
        try {
            instance.set(null, null)
            // The first schema: voice rows only, without a timestamp.
            val file = context.getDatabasePath("translate_database").apply { parentFile!!.mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(file, null).apply {
                execSQL("CREATE TABLE `voice_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)")
                execSQL("INSERT INTO `voice_trans_table` (`src_code`, `dst_code`, `src_content`, `dst_content`, `is_left`) VALUES (?, ?, ?, ?, ?)", arrayOf("en", "zh", "kept", "[kept]", 0))
                version = 1
                close()
            }

            // 1→2, 2→3, the 3→4 auto migration and 4→5 run; Room then checks every table's columns.
            val db = AppDatabase.getDatabase(context)
            val voice = db.voiceTransDao().getAll().single()
            assertEquals("kept", voice.srcContent)
            assertEquals(false, voice.isLeft)
            db.textTransHistoryDao().insertWithLimit(TextTransHistoryBean("en", "zh-CHS", "new", "[new]").apply { timestamp = 1000 }, 10)
            assertEquals("new", db.textTransHistoryDao().getAll().single().srcContent)
            assertEquals(5, db.openHelper.readableDatabase.version)
            db.close()
        } finally {
            instance.set(null, shared)
        }
    }
}
