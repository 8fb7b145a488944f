package com.raltevo.simple.module

import android.content.Intent
import android.os.Looper
import android.view.View
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.SearchBar
import com.raltevo.simple.MainActivity
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start as a new user goes through it (prompt accepted), then a tap on one of the home page's tiles. */
object FromHome {
    fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        StartApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        val next = StartApp.waitForNext(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        StartApp.idle()
        return main
    }

    /** Taps the tile [tile] picks on the home page and returns the Intent the tap started. */
    fun tap(tile: (SearchBar) -> View): Intent {
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().first()
        // The tiles' throttle ignores taps in the first 500 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tile(home.binding as SearchBar).performClick()
        return shadowOf(main).nextStartedActivity ?: throw AssertionError("the home tile started nothing")
    }
}
