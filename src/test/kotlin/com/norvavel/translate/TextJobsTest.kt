/*
 * The tests drive typed-text translation through the app's own screens. startHome opens Main and
 * waits for the language labels, and typeAndTranslate taps through the input as a user would;
 * TextTranslationRulesTest reuses both. freshInstall runs before each test and resets the
 * process-wide state that would otherwise carry over from an earlier test. Results arrive
 * asynchronously, so each check first waits on a view's text, a DAO query or the player's state.
 * Only then does it compare the result with the "[target] text" form the server answers with.
 */
package com.norvavel.translate

import android.content.ClipboardManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.raltevo.simple.MainActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.history.TranslateHistoryActivity
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import com.tools.pay.PaySdk
import com.tools.pay.entity.User

/**
 * Typed text, full-screen show, history and favourites from the app's start: the launcher's splash, its privacy prompt accepted, Main's page 0.
 * The stand-in translator marks each text with its target language ("[en] 你好").
 */
@RunWith(RobolectricTestRunner::class)
class TextJobsTest {
    /**
     * Kept in the companion so that TextTranslationRulesTest can import startHome and
     * typeAndTranslate and begin from the same state.
     */
    companion object {
        /** Main as the start leads there, and its page 0 once the language list has arrived. */
        fun startHome(): Pair<MainActivity, HomeTextTranslationFragment> {
            // launchMain hands back a controller; get() gives the running MainActivity.
            val main = StartApp.launchMain().get()
            // first throws if Main holds no HomeTextTranslationFragment, so a missing page fails
            // here and not at a later null.
            val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
            // errorLabel is the target-language label. It stays empty until the language list has
            // arrived, so any tap before this could act on an empty list.
            StartApp.waitFor("the language labels") { !home.binding!!.errorLabel.text.isNullOrEmpty() }
            // The tables are cleared after Main has started. Checks such as the single history row
            // left at the end of the last test therefore count only this test's rows.
            AppDatabaseHolder.instance.clearAllTables()
            return main to home
        }

        /** A new install: the free count and the language list are held in process-wide singletons. */
        fun freshInstall() {
            // Runs before startHome, so Main starts from these values.
            TextLanguageManager.instance.freeUsedCount = -1
            // Emptying the list and map makes the labels wait for a new fetch, and startHome's
            // wait covers that fetch.
            LanguageManager.getInstance().languageList.clear()
            LanguageManager.getInstance().languageMap.clear()
        }

        /** Opens the input, types the text and taps translate, as the user does. */
        fun typeAndTranslate(home: HomeTextTranslationFragment, text: String) {
            val b = home.binding!!
            // bottomPanel opens the text input.
            b.bottomPanel.performClick()
            StartApp.idle()
            b.searchInput.setText(text)
            // Runs the work posted by the text change before the translate tap.
            StartApp.idle()
            // The same view takes one tap per 500 ms.
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
            // hintLabel is the translate tap.
            b.hintLabel.performClick()
            StartApp.idle()
        }
    }

    /**
     * The call is qualified with TextJobsTest. Unqualified, freshInstall() would resolve to this
     * member and call itself forever.
     */
    @Before
    fun freshInstall() = TextJobsTest.freshInstall()

    @Test
    fun typedTextIsTranslatedShownCopiedAndStored() {
        val (main, home) = startHome()
        val b = home.binding!!
        // The target label opens the language list; the row tapped becomes the target.
        b.errorLabel.performClick()
        // The language list is a child fragment of the home page, not of Main.
        StartApp.waitFor("the language list") { home.childFragmentManager.fragments.any { it is LanguageSelectDialog2 } }
        val dialog = home.childFragmentManager.fragments.first { it is LanguageSelectDialog2 } as LanguageSelectDialog2
        // items also holds entries that are not Language, hence the safe casts.
        StartApp.waitFor("the language rows") { dialog.adapter?.items?.any { (it as? Language)?.language == "ja" } == true }
        val rows = dialog.binding!!.listView
        // The row's adapter position is taken as its index in items plus one; for example, "ja" at
        // index 5 is clicked at position 6.
        val position = dialog.adapter!!.items.indexOfFirst { (it as? Language)?.language == "ja" } + 1
        rows.scrollToPosition(position)
        // Without a fixed 1080×2400 layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2400)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        StartApp.idle()
        assertEquals("Japanese", b.errorLabel.text.toString())
        typeAndTranslate(home, "你好")
        // The chosen row must reach the view model as well as the label.
        val target = home.viewModel!!.targetLanguageCode
        assertEquals("ja", target)
        StartApp.waitFor("the result") { b.wordCountLabel.text.isNotEmpty() }
        assertEquals("[$target] 你好", b.wordCountLabel.text.toString())
        // This icon copies the result, as the clipboard check below shows.
        b.favoriteIcon.performClick()
        val clip = ContextCompat.getSystemService(main, ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("[$target] 你好", clip.getItemAt(0).text.toString())
        // The history row is written in the background, so the DAO is polled.
        StartApp.waitFor("the history row") { AppDatabaseHolder.textTransHistoryDao.getAll().any { it.srcContent == "你好" && it.dstContent == "[$target] 你好" } }

        // Heard by a signed-in user (only test code signs in): the speech engine stand-in gets the
        // result and its language's voice, and the player plays the audio it made.
        val signedOut = PaySdk.userFlow.value
        // The user is signed in by giving it a payment user id; with no user yet, one with id "1"
        // is made.
        PaySdk.userFlow.value = (signedOut ?: User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
        // ShadowMediaPlayer needs media info for each data source; this answers every source with
        // a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A player left by an earlier test is ignored, so only a new player that reaches STARTED
        // ends the wait.
        val earlierPlayer = AudioPlayer.instance.controller.player
        try {
            // loadingAnimation is the hear-the-result button.
            b.loadingAnimation.performClick()
            StartApp.waitFor("the playback") { AudioPlayer.instance.controller.player?.takeIf { it !== earlierPlayer }?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
            // The last call recorded by the speech engine holds the result text and the voice
            // mapped for the target language.
            assertEquals(listOf("[$target] 你好", TtsVoiceMapper.instance.getVoice(target)), SpeechSynthesizer.spoken.last().toList())
        } finally {
            // Restored in finally, so a failed wait still leaves later tests signed out.
            PaySdk.userFlow.value = signedOut
        }
    }

    @Test
    fun theResultOpensFullScreen() {
        val (main, home) = startHome()
        typeAndTranslate(home, "早上好")
        val b = home.binding!!
        StartApp.waitFor("the result") { b.wordCountLabel.text.isNotEmpty() }
        // bookmarkIcon opens the full-screen show.
        b.bookmarkIcon.performClick()
        StartApp.idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LandscapeScreenShowActivity::class.java.name, started.component!!.className)
        // The show is built from the intent Main started, so it gets the same extras the app
        // passed.
        val show = Robolectric.buildActivity(LandscapeScreenShowActivity::class.java, started).setup().get()
        assertEquals(b.wordCountLabel.text.toString(), show.binding!!.contentText.text.toString())
    }

    @Test
    fun translationsAreListedReopenedCollectedAndDeleted() {
        val (main, home) = startHome()
        for (text in listOf("谢谢", "再见")) {
            typeAndTranslate(home, text)
            // Waiting on endsWith(text) stops the previous result still in the label from ending
            // the wait early.
            StartApp.waitFor("the result of $text") { home.binding!!.wordCountLabel.text.endsWith(text) }
            // Clearing the source between texts makes each translation a separate history row.
            home.binding!!.sourceClearIcon.performClick()
            StartApp.idle()
        }
        home.binding!!.homeHistoryTvMore.performClick()
        val history = Robolectric.buildActivity(TranslateHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = history.supportFragmentManager.fragments.first { it is HistoryListFragment } as HistoryListFragment
        val rows = page.binding!!.recyclerView
        StartApp.waitFor("both rows") { (rows.adapter?.itemCount ?: 0) >= 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // Position 0 is "再见", the later text, so the history lists the newest first.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = Robolectric.buildActivity(CollectAndHistoryResultActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertEquals("再见", result.binding!!.titleText.text.toString())
        StartApp.idle()
        // iconEnd collects the opened translation into the favourites table.
        result.binding!!.iconEnd.performClick()
        assertEquals(listOf("再见"), AppDatabase.getDatabase(main).textTransCollectDao().getAll().map { it.srcContent })

        // Back on home, a long press on a row offers delete.
        val homeRows = home.binding!!.historyList
        StartApp.waitFor("home's rows") { (homeRows.adapter?.itemCount ?: 0) >= 2 }
        homeRows.measure(0, 0); homeRows.layout(0, 0, 1080, 4000)
        // Position 1 on home is the older "谢谢"; a long press opens recordHelper's menu.
        homeRows.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        // Tapping tv_save_to_history removes the row, as the wait below shows.
        home.recordHelper!!.contentView.findViewById<View>(R.id.tv_save_to_history).performClick()
        StartApp.waitFor("the row gone") { AppDatabaseHolder.textTransHistoryDao.getAll().none { it.srcContent == "谢谢" } }
        assertEquals(1, AppDatabaseHolder.textTransHistoryDao.count())
    }
}
