package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.raltevo.simple.MainActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.splash.SplashActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import standin.StandInServers
import java.time.Duration

/**
 * Job 12, live subtitles: home tile -> subtitle page -> the toggle, behind login and VIP; a paid
 * user with overlay permission and screen-capture consent gets the floating subtitle service. The
 * capture itself (MediaProjection frames, on-device OCR) is the host's and is not run here.
 */
@RunWith(RobolectricTestRunner::class)
class SubtitleJobTest {
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun mainScreen(): MainActivity {
        StandInServers.start()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        StartApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.raltevo.simple.R.id.agree).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, StartApp.waitForNext(splash)).setup().get()
        later()
        return main
    }

    private fun signIn(vip: Int) {
        // Test code only: the pay stand-in answers unsigned and unpaid.
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test", vip = vip)
    }

    @Test
    fun toggleIsBehindLoginAndVipThenStartsTheFloatingSubtitles() {
        val main = mainScreen()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single()
        home.binding!!.historyContainer.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(SubtitleTranslateActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(SubtitleTranslateActivity::class.java, intent).setup().get()
        StartApp.idle()
        val toggle = page.binding!!.thumbnail

        // Signed out: the sign-in page, nothing else starts.
        later(); toggle.performClick(); StartApp.idle()
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)

        // Signed in without VIP: the VIP page, for the subtitle source.
        signIn(vip = 0)
        later(); toggle.performClick(); StartApp.idle()
        val vipPage = shadowOf(page).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, vipPage.component!!.className)
        assertEquals("subtitle_translator", vipPage.getStringExtra("source"))

        // Paid, overlay allowed: the on-device model prompt (declined: the network translation is used),
        // then the screen-capture consent, then the floating service.
        signIn(vip = 1)
        ShadowSettings.setCanDrawOverlays(true)
        later(); toggle.performClick(); StartApp.idle()
        val prompt = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        later(); prompt.requireView().findViewById<View>(R.id.cancel).performClick(); StartApp.idle()
        val consent = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        StartApp.idle()
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SubtitleFloatService::class.java.name, service.component!!.className)
        Robolectric.buildService(SubtitleFloatService::class.java, service).create().startCommand(0, 1)
        StartApp.idle()
        assertTrue(SubtitleFloatService.isRunning)
    }
}
