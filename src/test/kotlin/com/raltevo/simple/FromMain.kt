package com.raltevo.simple

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.raltevo.simple.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServers
import java.time.Duration

/** The settings part's tests start where the user does: the launcher, the privacy prompt accepted, MainActivity. */
object FromMain {
    fun start(): MainActivity {
        StandInServers.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        StartApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, StartApp.waitForNext(splash)).setup().get()
        pastTapThrottle()
        // The home's idle task opens the VIP page once for a non-VIP (source "splash"); the user closes it.
        val promo = shadowOf(main).nextStartedActivity
        if (promo != null) assertEquals("splash", promo.getStringExtra("source"))
        return main
    }

    /** Taps [view] of [from] and starts the screen it opened, with the Intent the handler built. */
    fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
        view.performClick()
        StartApp.idle()
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        assertEquals(type.name, intent.component!!.className)
        val next = Robolectric.buildActivity(type, intent).setup().get()
        pastTapThrottle()
        return next
    }

    /** The app's click listeners ignore a tap within 500 ms of the last one (and of the uptime's start). */
    fun pastTapThrottle() {
        StartApp.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the main thread until [done] holds (requests to the stand-in answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            StartApp.idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    fun lastToast(): String? {
        StartApp.idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return ((view.findViewById<TextView>(android.R.id.message) ?: view as? TextView)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
    }
}
