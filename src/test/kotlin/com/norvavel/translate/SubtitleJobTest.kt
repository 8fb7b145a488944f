package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.RenderNode
import android.media.ImageReader
import android.net.ConnectivityManager
import android.graphics.Paint
import android.os.Binder
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.raltevo.simple.MlKitHost
import com.raltevo.simple.StartApp
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import kotlinx.coroutines.runBlocking

/**
 * Live subtitles: home tile -> subtitle page -> the toggle, behind login and VIP. A paid
 * user downloads the on-device models, gives overlay permission and screen-capture consent, picks
 * the region on the floating button; each frame of the region is read and its translation shown.
 * The screen capture is the host's: the test draws the frame into the capture's surface.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SubtitleJobTest {
    private fun subtitlePage(): SubtitleTranslateActivity {
        MlKitHost.start()
        val main = StartApp.launchMain().get()
        // Languages a text translation before left stored, as for a returning user.
        TextLanguageManager.instance.saveSourceLanguage(Language("en", "English"))
        TextLanguageManager.instance.saveTargetLanguage(Language("fr", "French"))
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single()
        return StartApp.open(main, home.binding!!.historyContainer, SubtitleTranslateActivity::class.java)
    }

    private fun signIn(vip: Int) {
        // Test code only: the pay stand-in answers unsigned and unpaid.
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test", vip = vip)
    }

    private fun node(node: RenderNode, draw: android.graphics.RecordingCanvas.() -> Unit) {
        node.beginRecording().draw()
        node.endRecording()
    }

    private val userBefore = PaySdk.userFlow.value

    @After
    fun reset() {
        PaySdk.userFlow.value = userBefore
        SubtitleFloatService.isRunning = false
        CallbackRegistry.isCapturing = false
        CallbackRegistry.mediaProjection = null
        CallbackRegistry.lastSourceText = null
        // The on-device models this test downloaded are deleted again.
        for (language in listOf("en", "fr")) {
            TranslationModelManager.modelManager.deleteDownloadedModel(TranslateRemoteModel.Builder(language).build())
        }
        runBlocking { TranslationModelManager.refreshDownloadedModels() }
    }

    /**
     * A paid user with overlay permission taps the toggle: the model prompt (accepted: the models
     * download), the screen-capture consent, the floating service.
     */
    private fun floatingService(acceptModels: Boolean): ServiceController<SubtitleFloatService> {
        val page = subtitlePage()
        val toggle = page.binding!!.thumbnail!!
        signIn(vip = 1)
        ShadowSettings.setCanDrawOverlays(true)

        StartApp.pastTapThrottle(); toggle.performClick(); StartApp.idle()
        val prompt = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        StartApp.pastTapThrottle(); prompt.requireView().findViewById<View>(if (acceptModels) R.id.confirm else R.id.cancel)!!.performClick()
        if (acceptModels) {
            StartApp.waitFor("the models") {
                TranslationModelManager.isDownloaded(CallbackRegistry.sourceLanguage) && TranslationModelManager.isDownloaded(CallbackRegistry.targetLanguage)
            }
            StartApp.pastTapThrottle(); toggle.performClick()
        }
        StartApp.idle()
        val consent = shadowOf(page).nextStartedActivityForResult
        val projection = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        shadowOf(page).receiveResult(consent.intent, Activity.RESULT_OK, projection)
        StartApp.idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SubtitleFloatService::class.java.name, started.component!!.className)
        val floating = Robolectric.buildService(SubtitleFloatService::class.java, started).create().startCommand(0, 1)
        StartApp.idle()
        assertTrue(SubtitleFloatService.isRunning)
        return floating
    }

    /** The floating button opens the region picker; its OK confirms the region. */
    private fun pickRegion(service: SubtitleFloatService) {
        StartApp.pastTapThrottle(); service.floatButton!!.performClick(); StartApp.idle()
        val region = service.regionLayout!!
        val ok = (0 until region.childCount).map { region.getChildAt(it) }
            .first { it is TextView && it.text == service.getString(com.raltevo.simple.R.string.ok) }
        ok.performClick(); StartApp.idle()
    }

    @Test
    fun theCapturedSubtitleIsShownTranslated() {
        val floating = floatingService(acceptModels = true)
        val service = floating.get()
        pickRegion(service)
        assertTrue(CallbackRegistry.isCapturing)

        // A frame of the screen with a subtitle in the picked region, drawn into the capture's
        // surface as the system's compositor would mirror it.
        val reader = CallbackRegistry.imageReader!!
        val screen = RenderNode("screen").apply { setPosition(0, 0, reader.width, reader.height) }
        node(screen) {
            drawColor(Color.WHITE)
            drawText("GOOD MORNING", 20f, reader.height * 0.8f, Paint().apply { color = Color.BLACK; textSize = 36f; isAntiAlias = true })
        }
        HardwareRenderer().apply { setContentRoot(screen); setSurface(reader.surface) }.createRenderRequest().syncAndDraw()
        // Robolectric's native ImageReader tells its listener of a new frame only through this hook.
        ShadowNativeImageReader::class.java.getDeclaredMethod("triggerOnImageAvailableCallbacks", ImageReader::class.java)
            .apply { isAccessible = true }.invoke(null, reader)

        val shown = service.translationView!!.textView
        StartApp.waitFor("the subtitle") { shown.text.isNotEmpty() }
        assertEquals("[${CallbackRegistry.targetLanguage}] GOOD MORNING", shown.text.toString())

        // Stopping the service ends the capture.
        floating.destroy()
        assertFalse(CallbackRegistry.isCapturing)
    }

    @Test
    fun offlineTheServerTranslationStopsTheCaptureWithANotice() {
        // Models declined: the server translates, which needs the network.
        val service = floatingService(acceptModels = false).get()
        shadowOf(service.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pickRegion(service)
        assertFalse(CallbackRegistry.isCapturing)
        assertNull(service.regionLayout)
        assertEquals(service.getString(com.raltevo.simple.R.string.network_offline), StartApp.lastToast())
    }

    /** The model prompt is showing when the page is rotated: the recreated page closes it, and nothing starts. */
    @Test
    fun theModelPromptClosesWhenThePageIsRecreated() {
        val page = subtitlePage()
        signIn(vip = 1)
        ShadowSettings.setCanDrawOverlays(true)
        StartApp.pastTapThrottle(); page.binding!!.thumbnail!!.performClick(); StartApp.idle()
        assertEquals(1, page.supportFragmentManager.fragments.count { it is ConfirmDialogFragment })

        page.recreate(); StartApp.idle()
        val rotated = ReflectionHelpers.getField<ActivityController<SubtitleTranslateActivity>>(shadowOf(page), "controller").get()
        assertTrue(rotated !== page)
        assertTrue(rotated.supportFragmentManager.fragments.none { it is ConfirmDialogFragment })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    @Test
    fun theToggleAsksForSignInThenForVip() {
        val page = subtitlePage()
        val toggle = page.binding!!.thumbnail!!

        StartApp.pastTapThrottle(); toggle.performClick(); StartApp.idle()
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        signIn(vip = 0)
        StartApp.pastTapThrottle(); toggle.performClick(); StartApp.idle()
        val vipPage = shadowOf(page).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, vipPage.component!!.className)
        assertEquals("subtitle_translator", vipPage.getStringExtra("source"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }
}
