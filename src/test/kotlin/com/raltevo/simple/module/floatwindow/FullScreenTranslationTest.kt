/*
 * Drives screen translation under Robolectric: each test opens ScreenTranslationActivity from the
 * home fragment's tile and usually builds an AppAccessibilityService whose active window holds one
 * visible text node. startBall then turns the page's switch on, builds the FloatButtonService the
 * page asked for and taps the ball to open its menu. Full-screen, drag and long-press paths assert
 * the translated text in the overlay or panel, while the guide, accessibility and VIP paths assert
 * what opens instead. setUp stores French as the screen target, which the expected texts carry as
 * "[fr]", and tearDown destroys every service built and resets the free-use count.
 */
package com.raltevo.simple.module.floatwindow

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageSettings
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.TtsVoiceMapper
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.accessible.AppAccessibilityService
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import standin.StandInServers
import java.util.concurrent.TimeUnit

/**
 * Screen translation: home tile -> screen translation page -> its switch starts the
 * floating ball -> the ball's menu -> full-screen translation of the window the accessibility
 * service reads. The other app's window is made here (the host's accessibility service has none).
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenTranslationTest {
    /**
     * Every service controller a test builds, so tearDown can destroy them even when an assertion
     * failed midway.
     */
    private val services = mutableListOf<ServiceController<*>>()

    @Before
    fun setUp() {
        StandInServers.start()
        // Stored as JSON under the key the page reads its target from;
        // aNewUserOpensThePageWithEnglishAsTarget removes it again to reach the default.
        LanguageSettings.instance.putString("screen_target_language", JsonUtils.bean2Json(Language("fr", "French")))
    }

    @After
    fun tearDown() {
        // Reversed, so the ball service (added after the accessibility service) goes first.
        services.reversed().forEach { it.destroy() }
        // Tests set the count to 3 to use up the free uses; -1 puts it back for later tests in the
        // same JVM.
        TextLanguageManager.instance.freeUsedCount = -1
    }

    /** The screen translation page as the home tile opens it. */
    private fun openScreenPage(): ScreenTranslationActivity {
        val main = StartApp.launchMain().get()
        // single() fails unless the main activity holds exactly one HomeTextTranslationFragment.
        main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.outputContainer.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ScreenTranslationActivity::class.java.name, intent.component!!.className)
        // Built from the started intent, so the page gets exactly the extras the tile sent.
        return Robolectric.buildActivity(ScreenTranslationActivity::class.java, intent).setup().get()
    }

    /** The accessibility service the user turned on, reading a window with one text. */
    private fun accessibilityOn(text: String) {
        // The service's window is a visible FrameLayout root with one visible TextView child; the
        // bounds Rect(10, 100, 500, 160) contain the point (100, 130) the drag tests drop on,
        // since 10 ≤ 100 ≤ 500 and 100 ≤ 130 ≤ 160.
        val controller = Robolectric.buildService(AppAccessibilityService::class.java).create()
        services += controller
        val root = AccessibilityNodeInfo.obtain().apply { className = "android.widget.FrameLayout"; isVisibleToUser = true }
        val node = AccessibilityNodeInfo.obtain().apply {
            className = "android.widget.TextView"; this.text = text; isVisibleToUser = true
            setBoundsInScreen(Rect(10, 100, 500, 160))
        }
        shadowOf(root).addChild(node)
        // Makes the service's root-in-active-window call answer with this tree.
        shadowOf(controller.get()).setRootInActiveWindow(root)
    }

    /** Turns the page's switch on and starts the service it asked for; opens the ball's menu. */
    private fun startBall(page: ScreenTranslationActivity): FloatButtonService {
        // The switch starts the ball only with the overlay permission and the accessibility
        // service both present, so callers grant the first and call accessibilityOn before this.
        page.binding!!.ivFloatBollSwitch.performClick()
        val intent = shadowOf(page).nextStartedService
        assertEquals(FloatButtonService::class.java.name, intent.component!!.className)
        // Built from the intent the page itself started, so the service runs with its extras.
        val controller = Robolectric.buildService(FloatButtonService::class.java, intent).create()
        services += controller
        val service = controller.get()
        StartApp.pastTapThrottle()
        // The ball's click opens its menu, bollView, which tests then search for item_full_screen.
        service.floatButtonView!!.performClick()
        StartApp.idle()
        return service
    }

    /**
     * Reads only the overlay's direct TextView children, in child order.
     */
    private fun texts(overlay: FloatFullTranslateLayout) =
        (0 until overlay.childCount).map { overlay.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aWindowsTextIsTranslatedIntoTheOverlay() {
        val page = openScreenPage()
        ShadowSettings.setCanDrawOverlays(true)
        accessibilityOn("Good morning")
        val service = startBall(page)
        assertTrue(page.isFloatWindowEnabled)

        service.bollView!!.findViewById<View>(R.id.item_full_screen).performClick()
        // The overlay exists right after the click (the !! would throw otherwise); its text
        // arrives later, hence the wait.
        val overlay = service.floatFullTranslateLayout!!
        StartApp.waitFor("the overlay's text") { texts(overlay).isNotEmpty() }
        assertTrue(overlay.isAttachedToWindow)
        assertEquals(listOf("[fr] Good morning"), texts(overlay))
    }

    /** A new user (no language saved yet) gets the page's own default target, English. */
    @Test
    fun aNewUserOpensThePageWithEnglishAsTarget() {
        LanguageSettings.instance.remove("screen_target_language")
        assertEquals("en", openScreenPage().targetLanguage.language)
    }

    /** Drag translation: the ball dropped on the text opens the panel, whose speak button reads the translation aloud. */
    @Test
    fun theDragPanelTranslatesAndSpeaks() {
        val page = openScreenPage()
        ShadowSettings.setCanDrawOverlays(true)
        accessibilityOn("Good morning")
        val service = startBall(page)
        // Calls the drop callback directly with a screen point inside the node's bounds, skipping
        // the touch handling that onlyALongPressedBallTranslatesWhereItIsDropped goes through.
        service.floatButtonView!!.onDragTranslate!!(100, 130)
        val panel = service.translateDialog!!
        StartApp.waitFor("the panel's translation") { panel.resultText?.text?.toString() == "[fr] Good morning" }
        // Heard by a signed-in user (only test code signs in), as the text result's speech.
        val signedOut = PaySdk.userFlow.value
        // Speech is exercised only for a signed-in user: an existing user is copied with a
        // third-party id, or User(id = "1") is used when none is set; finally restores the
        // previous value.
        PaySdk.userFlow.value = (signedOut ?: User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
        try {
            // Counting first lets the wait see a new entry rather than one left by an earlier
            // test.
            val before = SpeechSynthesizer.spoken.size
            StartApp.pastTapThrottle()
            panel.findViewById<View>(R.id.speakButton).performClick()
            StartApp.waitFor("the speech") { SpeechSynthesizer.spoken.size > before }
            // Each spoken entry holds the text and the voice, here the voice TtsVoiceMapper gives
            // for "fr".
            assertEquals(listOf("[fr] Good morning", TtsVoiceMapper.instance.getVoice("fr")), SpeechSynthesizer.spoken.last().toList())
        } finally {
            PaySdk.userFlow.value = signedOut
        }
    }

    /** Only a long-pressed ball translates where it is dropped: a plain drag, however long, only moves it. */
    @Test
    fun onlyALongPressedBallTranslatesWhereItIsDropped() {
        val page = openScreenPage()
        ShadowSettings.setCanDrawOverlays(true)
        accessibilityOn("Good morning")
        val service = startBall(page)
        val ball = service.floatButtonView!!
        val panel = service.translateDialog!!
        // Long-press timeout plus 100 ms, so idling this long after a still DOWN fires the long
        // press.
        val wait = ViewConfiguration.getLongPressTimeout() + 100L
        // The finger takes the ball onto the text; the ball moves with it, so the finger stays on the ball.
        fun drag(longPressFirst: Boolean) {
            // Offset from the ball's screen centre to the drop point; a ball at windowParams.x = 0
            // with width 100 has its centre at 50, so dx = 100 − 50 = 50.
            val dx = 100f - (ball.windowParams.x + ball.width / 2)
            val dy = 130f - (ball.windowParams.y + ball.height / 2)
            val t = SystemClock.uptimeMillis()
            // All events share down time t; moved events have raw coordinates shifted by dx, dy
            // from the DOWN, so the ball's centre ends on (100, 130), while offsetLocation keeps
            // their local coordinates on the ball's centre because the ball follows the finger.
            fun event(action: Int, moved: Boolean) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action,
                ball.width / 2f + if (moved) dx else 0f, ball.height / 2f + if (moved) dy else 0f, 0).apply { if (moved) offsetLocation(-dx, -dy) }
            ball.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, false))
            if (longPressFirst) ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS)
            ball.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, true))
            // This wait after MOVE also exceeds the long-press timeout, so a plain drag held still
            // that long must still only move the ball.
            ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS)
            ball.dispatchTouchEvent(event(MotionEvent.ACTION_UP, true))
        }
        drag(longPressFirst = false)
        // Waits until serviceScope has no child jobs left, so any work the drop launched has ended
        // before the panel is checked.
        StartApp.waitFor("the drop to settle") { service.serviceScope.coroutineContext.job.children.none() }
        assertTrue(!panel.isAttachedToWindow)
        drag(longPressFirst = true)
        StartApp.waitFor("the panel's translation") { panel.resultText?.text?.toString() == "[fr] Good morning" }
    }

    /** Each of the page's three cards opens its own guide with its animation; the guide's close button closes it. */
    @Test
    fun eachCardOpensItsGuideAndCloses() {
        val b = openScreenPage().binding!!
        // Each card paired with the title its guide must show.
        for ((card, title) in listOf(b.clDragTrans to "Drag to translate", b.clFullTrans to "Full-screen translation", b.clFloatBollState to "Floating ball")) {
            StartApp.pastTapThrottle()
            card.performClick()
            // The dialog the card just opened.
            val guide = ShadowDialog.getLatestDialog()
            // Waits for the Lottie composition to load, i.e. the guide's animation is ready.
            StartApp.waitFor("the guide's animation") { guide.findViewById<LottieAnimationView>(R.id.lottie_guide).composition != null }
            assertEquals(title, guide.findViewById<TextView>(R.id.tv_title).text.toString())
            StartApp.pastTapThrottle()
            guide.findViewById<View>(R.id.ivClose).performClick()
            assertTrue(!guide.isShowing)
        }
    }

    @Test
    fun withoutAccessibilityTheSwitchAsksForItAndStartsNothing() {
        val page = openScreenPage()
        ShadowSettings.setCanDrawOverlays(true)
        page.binding!!.ivFloatBollSwitch.performClick()
        assertTrue(page.popupDialog.isShowing)
        // No service intent was sent while accessibility is off.
        assertNull(shadowOf(page).nextStartedService)
        assertTrue(!page.isFloatWindowEnabled)
    }

    @Test
    fun fullScreenWithoutVipOrFreeUsesOpensTheVipPage() {
        val page = openScreenPage()
        ShadowSettings.setCanDrawOverlays(true)
        accessibilityOn("Good morning")
        val service = startBall(page)
        // Set after the ball started, so only the full-screen item meets the exhausted free uses.
        TextLanguageManager.instance.freeUsedCount = 3

        service.bollView!!.findViewById<View>(R.id.item_full_screen).performClick()
        val next = shadowOf(service).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("full_screen_translate", next.getStringExtra("source"))
        // No overlay is made when the VIP page opens instead.
        assertNull(service.floatFullTranslateLayout)
    }
}
