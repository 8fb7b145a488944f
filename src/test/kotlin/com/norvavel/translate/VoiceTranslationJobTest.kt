package com.norvavel.translate

import android.Manifest
import android.os.Looper
import android.view.View
import com.raltevo.simple.MainActivity
import com.raltevo.simple.R
import com.raltevo.simple.module.splash.SplashActivity
import com.raltevo.simple.module.voice.VoiceTranslationActivity
import com.tools.pay.PayAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import standin.StandInServers
import kotlin.math.PI
import kotlin.math.sin

/** Voice translation from the home screen: speech on the source side is recognised, translated, shown and stored. */
@RunWith(RobolectricTestRunner::class)
class VoiceTranslationJobTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The microphone hears a 440 Hz voice-loud tone for [ms] milliseconds, then silence (16 kHz, 16-bit). */
    private fun microphoneHears(ms: Int) {
        val voiced = 16000 * ms / 1000
        var sample = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buf: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val s = if (sample < voiced) (8000 * sin(2 * PI * 440 * sample / 16000.0)).toInt() else 0
                    buf[offset + 2 * i] = s.toByte()
                    buf[offset + 2 * i + 1] = (s shr 8).toByte()
                    sample++
                }
                return size
            }
        })
    }

    private fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        repeat(seconds * 20) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun speechIsRecognisedTranslatedShownAndStored() {
        StandInServers.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        runBlocking { PayAuth.login(1, "voice-user", null, null) }
        var next = shadowOf(splash).nextStartedActivity
        waitUntil(20) { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()

        main.binding!!.avatarImage.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(VoiceTranslationActivity::class.java.name, open.component!!.className)
        val voice = Robolectric.buildActivity(VoiceTranslationActivity::class.java, open).setup().get()
        idle()
        val fragment = voice.supportFragmentManager.fragments.filterIsInstance<VoiceTranslationFragment>().single()

        microphoneHears(1200)
        fragment.binding!!.layoutBottom.performClick()
        waitUntil { fragment.tempResult?.contains("1.2 s") == true }
        fragment.recordDialog!!.confirmButton!!.performClick()
        waitUntil { fragment.playAdapter!!.messages.isNotEmpty() }

        val row = fragment.playAdapter!!.messages.last()
        assertEquals("(zh-CHS) 1.2 s of speech", row.srcContent)
        assertEquals("[${fragment.rightLanguage.language}] ${row.srcContent}", row.dstContent)
        assertEquals(row.dstContent, AppDatabaseHolder.voiceTransDao.getAll().last().dstContent)
        assertTrue(FeatureTrialManager.getUsedMs(Feature2.VOICE) >= 1000)
    }
}
