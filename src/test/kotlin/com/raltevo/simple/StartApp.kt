package com.raltevo.simple

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServers
import java.time.Duration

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
