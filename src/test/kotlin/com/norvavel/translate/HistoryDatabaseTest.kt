/*
 * Writes rows through the DAOs on AppDatabaseHolder and AppDatabase and reads them back. The
 * checks cover trimming to a row limit, newest-first order, the merged all-history flow and
 * clearing one table at a time. setUp runs first: it gives AppContextHolder an application and
 * empties every table of the shared database.
 */
package com.norvavel.translate

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.database.bean.VoiceTransBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** History rows stored and read back through the app's database, as its screens do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryDatabaseTest {
    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // The database is a process-wide singleton, so each test starts from empty tables.
        AppDatabaseHolder.instance.clearAllTables()
    }

    /**
     * The translation is the source wrapped in brackets, so each row's translation can be checked
     * against its source, and the timestamp sets the row's place in time.
     */
    private fun text(content: String, time: Long) =
        TextTransHistoryBean("en", "zh-CHS", content, "[$content]").apply { timestamp = time }

    @Test
    fun textHistoryKeepsTheNewestRowsUpToTheLimit() {
        val dao = AppDatabaseHolder.textTransHistoryDao
        // With a limit of 2, the third insert leaves only the two newest rows: "three" at 3000 and
        // "two" at 2000, while "one" at 1000 is dropped.
        dao.insertWithLimit(text("one", 1000), 2)
        dao.insertWithLimit(text("two", 2000), 2)
        val lastId = dao.insertWithLimit(text("three", 3000), 2)

        val rows = dao.getAll()
        assertEquals(listOf("three", "two"), rows.map { it.srcContent })
        // insertWithLimit returns the new row's id, and getAll lists newest first, so that id
        // belongs to the first row.
        assertEquals(lastId, rows.first().historyId)
        assertEquals("[three]", rows.first().dstContent)
    }

    @Test
    fun allHistoryMergesTheKindsNewestFirst() = runBlocking {
        AppDatabaseHolder.textTransHistoryDao.insertWithLimit(text("typed", 1000), 100)
        AppDatabaseHolder.voiceTransDao.insertWithLimit(
            VoiceTransBean(srcCode = "zh", dstCode = "en", srcContent = "spoken", dstContent = "[spoken]", isLeft = false)
                .apply { timestamp = 2000 }, 100
        )

        // first() takes the flow's first emission, which holds the rows already inserted.
        val all = AppDatabaseHolder.allHistoryFlow.first()
        // The voice row at 2000 is newer than the text row at 1000, so it comes first.
        assertEquals(listOf("spoken", "typed"), all.map { it.srcContent })
        val voice = AppDatabaseHolder.voiceTransDao.getAll().single()
        // A false isLeft survives the round trip through the table.
        assertEquals(false, voice.isLeft)
    }

    @Test
    fun headsetTablesStoreReadAndClear() {
        val db = AppDatabase.getDatabase(AppContextHolder.context)
        db.headsetTransDao().insert(HeadsetTransBean(srcCode = "en", dstCode = "zh", srcContent = "hi", dstContent = "[hi]", isLeft = false))
        db.headsetTransModeFreeDao().insert(HeadsetTransModeFreeHistoryBean(srcCode = "zh", dstCode = "en", srcContent = "ni", dstContent = "[ni]"))

        val row = db.headsetTransDao().getAll().single()
        assertEquals("[hi]", row.dstContent)
        assertEquals(false, row.isLeft)
        // The id is assigned by the database on insert.
        assertTrue(row.id > 0)
        assertEquals("ni", db.headsetTransModeFreeDao().getAll().single().srcContent)

        // delete() empties only the headset table; the free-mode table still has its one row.
        db.headsetTransDao().delete()
        assertTrue(db.headsetTransDao().getAll().isEmpty())
        assertEquals(1, db.headsetTransModeFreeDao().getAll().size)
    }
}
