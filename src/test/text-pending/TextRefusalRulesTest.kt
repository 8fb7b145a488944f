package com.norvavel.translate

import com.norvavel.translate.TextJobsTest.Companion.startHome
import com.norvavel.translate.TextJobsTest.Companion.typeAndTranslate
import com.norvavel.translate.TextJobsTest.Companion.waitUntil
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * Pending: after a failed request (500), a refused one (403) should send a non-VIP to the VIP page.
 * The app does it (a debug print showed TextTranslateRequest's failure handler -> VipHelper.
 * checkAndNavigate(403) -> MyApplication.startActivity(SubMultiProductsActivity, NEW_TASK) on the
 * main thread), but shadowOf(application).peekNextStartedActivity() stayed null in a class run.
 */
@RunWith(RobolectricTestRunner::class)
class TextRefusalRulesTest {
    private val translate = "/google/translate/v2"

    @Before
    fun freshInstall() = TextJobsTest.freshInstall()

    @Test
    fun aRefusedTranslationSendsANonVipToTheVipPageAndAFailedOneDoesNot() {
        val (_, home) = startHome()
        // The refusal is set on this process's stand-in; skipped while another process serves port 80.
        assumeTrue(StandInServers.servesHere())
        val app = RuntimeEnvironment.getApplication()
        val before = StandInServers.received(translate)
        StandInServers.refuseNext(translate, 500)
        typeAndTranslate(home, "你好")
        waitUntil("the failure") { StandInServers.received(translate) > before && home.viewModel!!.translateJob?.isCompleted == true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(home.binding!!.wordCountLabel.text.isNullOrEmpty())

        StandInServers.refuseNext(translate, 403)
        typeAndTranslate(home, "你好")
        waitUntil("the VIP page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(before + 2, StandInServers.received(translate))
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A refused request uses no free translation.
        assertTrue(TextLanguageManager.instance.canUseFreeTranslation())
        assertEquals(0, TextLanguageManager.instance.freeUsedCount.coerceAtLeast(0))
    }
}
