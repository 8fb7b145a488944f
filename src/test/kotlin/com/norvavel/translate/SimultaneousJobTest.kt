package com.norvavel.translate

import android.Manifest
import android.content.Intent
import com.raltevo.simple.StartApp
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.module.simultaneous.SimultaneousTranslationActivity
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Simultaneous interpretation: opened from its entry in the home history list; hears the
 * microphone (the test's tone) continuously, each sentence comes with its translation and is kept.
 */
@RunWith(RobolectricTestRunner::class)
class SimultaneousJobTest {
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    @Test
    fun historyEntryOpensInterpretationThatKeepsEachSentence() {
        val app = RuntimeEnvironment.getApplication()
        val main = StartApp.launchMain().get()
        AppDatabaseHolder.simultaneousTransDao.insert(SimulTransBean(srcCode = "zh", dstCode = "en", srcContent = "earlier", dstContent = "[en] earlier"))

        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.historyList
        val rows = (list.adapter as TransHistoryAdapter)
        var at = -1
        StartApp.waitFor({ "the history entry (${rows.itemCount} rows)" }) {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            at = rows.currentList.indexOfFirst { it is SimulTransBean }
            at >= 0 && list.findViewHolderForAdapterPosition(at) != null
        }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(SimultaneousTranslationActivity::class.java.name, intent.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Signed in (test code only: the login gate of the job stays in force for the app).
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
        val screen = Robolectric.buildActivity(SimultaneousTranslationActivity::class.java, intent).setup().get()
        StartApp.idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SimultaneousTranslationFragment>().single()

        // 1.6 s of speech, then silence: the pause ends the sentence.
        StartApp.speak(1600)
        fragment.binding!!.audioBtn.performClick()
        StartApp.waitFor({ "the kept sentence: state ${fragment.recordState}, heard '${fragment.binding?.tvCopy?.text}'" }) {
            AppDatabaseHolder.simultaneousTransDao.getAll().size == 2
        }
        val kept = AppDatabaseHolder.simultaneousTransDao.getAll().first { it.srcContent != "earlier" }
        // The recogniser stand-in measures the voiced audio it got (how much of the 1.6 s depends on when it starts reading).
        assertTrue(kept.srcContent, Regex("[1-9]\\.\\d s of speech|0\\.[1-9] s of speech").containsMatchIn(kept.srcContent!!))
        assertTrue(kept.dstContent!!.startsWith("[en]"))
        fragment.binding!!.ivCancel.performClick()
        StartApp.idle()
        assertEquals(1, fragment.recordState)
        assertTrue(FeatureTrialManager.getUsedMs(Feature2.SIMULTANEOUS) > 0)
    }
}
