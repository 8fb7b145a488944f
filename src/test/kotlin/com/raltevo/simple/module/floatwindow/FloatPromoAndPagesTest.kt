package com.raltevo.simple.module.floatwindow

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.norvavel.translate.AppSession
import com.norvavel.translate.HomeTextTranslationFragment
import com.raltevo.simple.StartApp
import com.raltevo.simple.ad.AdInterstitialActivity
import com.raltevo.simple.module.ad.AdFakerSplashActivity
import com.raltevo.simple.module.debug.DebugActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The float-window guide (from the screen translation page and the debug panel) and the pages nothing opens (the ad pages and the debug panel). */
@RunWith(RobolectricTestRunner::class)
class FloatPromoAndPagesTest {
    private fun afterOverlaySettings(activity: android.app.Activity): String {
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    /** Without the overlay permission, "open" sends a new user to the system setting and shows the guide over it. */
    @Test
    fun theFloatButtonWithoutOverlayPermissionShowsTheGuide() {
        val main = StartApp.launchMain().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        val screen = StartApp.open(main, home.binding!!.outputContainer, ScreenTranslationActivity::class.java)
        screen.binding!!.ivFloatBollSwitch.performClick()
        assertTrue(screen.popupDialog.isShowing)
        screen.popupDialog.binding!!.tvGoOpen.performClick()
        assertEquals(FloatWindowDescDialogActivity::class.java.name, afterOverlaySettings(screen))
        val guide = Robolectric.buildActivity(FloatWindowDescDialogActivity::class.java).setup().get()
        StartApp.idle()
        guide.binding!!.root.performClick()
        assertTrue(guide.isFinishing)
    }

    /** With the overlay permission already held, the guide's accessibility step opens the accessibility setting. */
    @Test
    fun theGuidesAccessibilityStepOpensItsSetting() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = StartApp.launchMain().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        val screen = StartApp.open(main, home.binding!!.outputContainer, ScreenTranslationActivity::class.java)
        screen.binding!!.ivFloatBollSwitch.performClick()
        assertTrue(screen.popupDialog.isShowing)
        screen.popupDialog.binding!!.llOpenAccessible.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    /** The debug panel (no route leads there) starts the float button the same way. */
    @Test
    fun theDebugPanelsFloatButtonShowsTheGuideWithoutPermission() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        StartApp.pastTapThrottle()
        debug.binding!!.thirdButton.performClick()
        assertEquals(FloatWindowDescDialogActivity::class.java.name, afterOverlaySettings(debug))
        // The plan choice is stored as the tapped plan.
        debug.binding!!.optionGroup.getChildAt(0).performClick()
        assertEquals("PLAN1", AppSession.currentPlan())
        debug.binding!!.optionGroup.getChildAt(1).performClick()
        assertEquals("PLAN2", AppSession.currentPlan())
    }

    /** The ad pages (no route leads there) close when no ad is cached or shown (the ad services are stand-ins). */
    @Test
    fun theAdPagesCloseWithoutAnAd() {
        val splash = Robolectric.buildActivity(AdFakerSplashActivity::class.java, Intent().putExtra("cache_key", "home")).setup().get()
        StartApp.idle()
        assertTrue(splash.isFinishing)
        val interstitial = Robolectric.buildActivity(AdInterstitialActivity::class.java, Intent().putExtra("position", "text_result")).setup().get()
        StartApp.idle()
        assertTrue(interstitial.isFinishing)
    }
}
