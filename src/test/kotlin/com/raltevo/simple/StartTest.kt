/*
 * Drives the app's launch under Robolectric. It resolves the package's launcher Intent, builds
 * SplashActivity with that Intent, and clicks one of the two buttons in the dialog the splash
 * shows. Agreeing stores a flag in CacheSharedPrefs and starts MainActivity, which is then built
 * from that same Intent and has its two tabs checked. Declining finishes the splash, starts
 * nothing and leaves both flags unset. StartApp.idle runs after each step so that queued
 * main-thread work has finished before the next assertion.
 */
package com.raltevo.simple

import android.app.Activity
import android.os.Looper
import android.view.View
import com.norvavel.translate.CacheSharedPrefs
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.PersonalCenterFragment
import com.raltevo.simple.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServers
import java.time.Duration

/** The start: the launcher of the manifest, its privacy prompt, and the main screen it leads to. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Asserts that the manifest's launcher is SplashActivity before building it, so a manifest
     * change fails here instead of silently testing another screen. Returns only after the looper
     * has gone idle, so the prompt dialog already exists for ShadowDialog.getLatestDialog.
     */
    private fun launchSplash(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        StartApp.idle()
        return splash
    }

    @Test
    fun acceptedPromptLeadsToMainWithBothPages() {
        StandInServers.start()
        val splash = launchSplash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        // The agree click must have written this flag as true before the next screen is awaited;
        // the declining test checks that it stays false.
        assertTrue(CacheSharedPrefs.lazyInstance.value.getBoolean("k_uapy", false))
        // waitForNext returns the Intent the splash started, and MainActivity is built from it so
        // the activity receives the same extras the app passed.
        val next = StartApp.waitForNext(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        StartApp.idle()
        val binding = main.binding!!
        assertTrue(binding.homeLayout.isShown && binding.listLayout.isShown)
        assertTrue(binding.homeLayout.isSelected)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeTextTranslationFragment })
        // A tap comes a while after the screen shows: the tabs' throttle ignores taps in the first 500 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.listLayout.performClick()
        StartApp.idle()
        // Index 1 is the pager's second page, so the tap on listLayout must have switched away
        // from the home page that was selected at start.
        assertEquals(1, binding.pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is PersonalCenterFragment })
    }

    @Test
    fun declinedPromptClosesTheAppWithoutSetup() {
        val splash = launchSplash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reject).performClick()
        StartApp.idle()
        assertTrue(splash.isFinishing)
        // Nothing was started, so declining leads only to finishing the splash.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(CacheSharedPrefs.lazyInstance.value.getBoolean("k_uapy", false))
        assertFalse(CacheSharedPrefs.lazyInstance.value.getBoolean("k_iail", false))
    }
}
