package com.raltevo.simple

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norvavel.translate.PersonalCenterFragment
import com.raltevo.simple.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServers
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the app in its host as a
 * new user does and prints what each screen shows, in the order the user sees it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StandInServers.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        val prompt = ShadowDialog.getLatestDialog()
        println("== ${splash.javaClass.simpleName}: privacy prompt")
        printTexts(prompt.window!!.decorView)
        prompt.findViewById<View>(R.id.agree).performClick()
        val main = waitForNext(splash)
        val activity = Robolectric.buildActivity(Class.forName(main.component!!.className) as Class<Activity>, main).setup().get()
        idle()
        println("== ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main thread while the start-up requests answer; the splash screen's own 5 s fallback counts too. */
        fun waitForNext(activity: Activity, seconds: Int = 20): Intent {
            val shadow = shadowOf(activity)
            repeat(seconds * 20) {
                idle()
                shadow.peekNextStartedActivity()?.let { return shadow.nextStartedActivity }
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            return shadow.nextStartedActivity ?: throw AssertionError("${activity.javaClass.simpleName} started nothing")
        }

        /**
         * The start a new user takes: the launcher's splash, its privacy prompt accepted, MainActivity
         * built from the Intent the splash started, then a while for the 500 ms tap throttle. The VIP
         * page the home's idle task opens once for a non-VIP (source "splash") is closed.
         */
        fun launchMain(): ActivityController<MainActivity> {
            StandInServers.start()
            // A new process: androidx's AndroidViewModelFactory.getInstance keeps the Application
            // it was first asked with, so the view models of a later test in this JVM would get an
            // earlier test's (whose started screens this test never sees).
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
            val next = waitForNext(splash)
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
            pastTapThrottle()
            while (true) assertEquals("splash", (shadowOf(main.get()).nextStartedActivity ?: break).getStringExtra("source"))
            return main
        }

        /** Main's second tab, the Me tab, as a tap on its button opens it. */
        fun meTab(main: MainActivity): PersonalCenterFragment {
            main.binding!!.listLayout.performClick()
            pastTapThrottle()
            return main.supportFragmentManager.fragments.filterIsInstance<PersonalCenterFragment>().first()
        }

        /** The app's click listeners ignore a tap within 500 ms of the last one (and of the uptime's start). */
        fun pastTapThrottle() {
            idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /** Runs the main thread until [done] holds (requests to the stand-ins answer on other threads). */
        fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) = waitFor({ what }, seconds, done)

        fun waitFor(what: () -> String, seconds: Int = 20, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                idle()
                if (done()) return
                Thread.sleep(25)
            }
            throw AssertionError("timed out waiting for ${what()}")
        }

        /** Taps [view] of [from] and starts the screen it opened, with the Intent the handler built. */
        fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
            view.performClick()
            idle()
            val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
            assertEquals(type.name, intent.component!!.className)
            val next = Robolectric.buildActivity(type, intent).setup().get()
            pastTapThrottle()
            return next
        }

        /** The text of the last toast (the app's toasts carry their own view). */
        fun lastToast(): String? {
            idle()
            val toast = ShadowToast.getLatestToast() ?: return null
            val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
            return ((view.findViewById<TextView>(android.R.id.message) ?: view as? TextView)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
        }

        /** The microphone: [voicedMs] of a 440 Hz tone, then silence (16 kHz, 16-bit mono). */
        fun speak(voicedMs: Int) {
            var sample = 0L
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    for (i in 0 until sizeInBytes / 2) {
                        val v = if (sample * 1000 / 16000 < voicedMs) (8000 * sin(2 * PI * 440 * sample / 16000)).toInt() else 0
                        audioData[offsetInBytes + 2 * i] = v.toByte()
                        audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
                        sample++
                    }
                    return sizeInBytes - sizeInBytes % 2
                }
            })
        }

        /** Prints the text of each shown view, depth first in layout order. */
        fun printTexts(view: View) {
            if (!view.isShown) return
            if (view is TextView) {
                val text = view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()
                if (!text.isNullOrBlank()) println(text)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
