package com.norvavel.translate

import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.raltevo.simple.MainActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.history.TranslateHistoryActivity
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * Jobs 1-3 from Main page 0 (waits in src/test/text-pending until MainActivity's page 0 compiles;
 * move it to src/test/kotlin then). The stand-in translates by marking the text with its target.
 */
@RunWith(RobolectricTestRunner::class)
class TextJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = StandInServers.start()

        fun waitUntil(what: String, seconds: Int = 15, done: () -> Boolean) {
            repeat(seconds * 20) { StartApp.idle(); if (done()) return; Thread.sleep(50) }
            throw AssertionError("timed out waiting for $what")
        }
    }

    /** Main as the splash hands over to it (privacy accepted), page 0 once the language list arrived. */
    private fun home(): Pair<MainActivity, HomeTextTranslationFragment> {
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_uapy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        waitUntil("the language labels") { !home.binding!!.errorLabel.text.isNullOrEmpty() }
        return main to home
    }

    private fun typeAndTranslate(home: HomeTextTranslationFragment, text: String) {
        val b = home.binding!!
        b.bottomPanel.performClick()
        StartApp.idle()
        b.searchInput.setText(text)
        b.hintLabel.performClick()
        StartApp.idle()
    }

    @Test
    fun typedTextIsTranslatedShownCopiedAndStored() {
        val (main, home) = home()
        typeAndTranslate(home, "你好")
        val b = home.binding!!
        waitUntil("the result") { b.wordCountLabel.text.isNotEmpty() }
        assertEquals("[${home.viewModel!!.targetLanguageCode}] 你好", b.wordCountLabel.text.toString())
        b.favoriteIcon.performClick()
        val clip = ContextCompat.getSystemService(main, ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(b.wordCountLabel.text.toString(), clip.getItemAt(0).text.toString())
        waitUntil("the history row") { AppDatabaseHolder.textTransHistoryDao.getAll().any { it.srcContent == "你好" } }
    }

    @Test
    fun theResultOpensFullScreen() {
        val (main, home) = home()
        typeAndTranslate(home, "早上好")
        val b = home.binding!!
        waitUntil("the result") { b.wordCountLabel.text.isNotEmpty() }
        b.bookmarkIcon.performClick()
        StartApp.idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LandscapeScreenShowActivity::class.java.name, started.component!!.className)
        val show = Robolectric.buildActivity(LandscapeScreenShowActivity::class.java, started).setup().get()
        assertEquals(b.wordCountLabel.text.toString(), show.binding!!.contentText.text.toString())
    }

    @Test
    fun translationsAreListedOpenedCollectedAndDeleted() {
        val (main, home) = home()
        for (text in listOf("谢谢", "再见")) {
            typeAndTranslate(home, text)
            waitUntil("the result of $text") { home.binding!!.wordCountLabel.text.endsWith(text) }
            home.binding!!.sourceClearIcon.performClick()
        }
        home.binding!!.homeHistoryTvMore.performClick()
        val history = Robolectric.buildActivity(TranslateHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = history.supportFragmentManager.fragments.first { it is HistoryListFragment } as HistoryListFragment
        val rows = list.binding!!.recyclerView
        waitUntil("two rows") { (rows.adapter?.itemCount ?: 0) >= 2 }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = Robolectric.buildActivity(CollectAndHistoryResultActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        result.binding!!.iconEnd.performClick()
        waitUntil("the favourite") { AppDatabase.getDatabase(main).textTransCollectDao().count() == 1 }
        val first = AppDatabaseHolder.textTransHistoryDao.getAll().first()
        AppDatabaseHolder.textTransHistoryDao.delete(first)
        waitUntil("the row gone") { rows.adapter!!.itemCount == AppDatabaseHolder.textTransHistoryDao.count() }
    }

    @Test
    fun aNonVipWithTheFreeCountUsedUpGoesToTheVipPageAndAnEmptyInputSendsNothing() {
        AppPrefsHolder.getInstance().putInt("free_used_count", 3)
        val (main, home) = home()
        typeAndTranslate(home, "你好")
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        AppPrefsHolder.getInstance().putInt("free_used_count", 0)
        typeAndTranslate(home, "")
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(home.binding!!.wordCountLabel.text.isNullOrEmpty())
    }
}
