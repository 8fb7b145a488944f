/*
 * Each test starts from freshInstall and startHome and reads StandInServers.received for the
 * translate path before and after the tap. A rule that must send no request is shown by a count
 * that does not change. The failure test sets how the next request is answered, then waits for the
 * view model's translate job to finish before checking what opened.
 */
package com.norvavel.translate

import com.norvavel.translate.TextJobsTest.Companion.startHome
import com.norvavel.translate.TextJobsTest.Companion.typeAndTranslate
import com.raltevo.simple.StartApp.Companion.waitFor
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.raltevo.simple.StartApp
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

/** The rules typed-text translation rests on: the free count and VIP, an empty input, the login gate on hearing a result, a failed or refused request. */
@RunWith(RobolectricTestRunner::class)
class TextTranslationRulesTest {
    /**
     * The request path whose count the tests compare.
     */
    private val translate = "/google/translate/v2"

    @Before
    fun freshInstall() = TextJobsTest.freshInstall()

    @Test
    fun aNonVipWithTheFreeTranslationsUsedUpIsSentToTheVipPageWithoutARequest() {
        val (main, home) = startHome()
        // From the fresh count, three uses leave a non-VIP with no free translation.
        repeat(3) { TextLanguageManager.instance.incrementFreeUsedCount() }
        val before = StandInServers.received(translate)
        typeAndTranslate(home, "你好")
        val vip = shadowOf(main).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, vip.component!!.className)
        assertEquals("text_translator", vip.getStringExtra("source"))
        // An unchanged count shows the VIP page opened without any request.
        assertEquals(before, StandInServers.received(translate))
    }

    @Test
    fun anEmptyInputSendsNoRequestAndShowsNoResult() {
        val (main, home) = startHome()
        val before = StandInServers.received(translate)
        typeAndTranslate(home, "")
        StartApp.idle()
        assertEquals(before, StandInServers.received(translate))
        assertTrue(home.binding!!.wordCountLabel.text.isNullOrEmpty())
        // An empty input opens neither the VIP page nor the login page.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun hearingTheResultAsksALoggedOutUserToSignInFirst() {
        val (main, home) = startHome()
        typeAndTranslate(home, "你好")
        waitFor("the result") { home.binding!!.wordCountLabel.text.isNotEmpty() }
        home.binding!!.loadingAnimation.performClick()
        StartApp.idle()
        // No test code signs in here, so hearing the result leads to login.
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** After a failed request (500) nothing opens; a refused one (403) sends a non-VIP to the VIP page and uses no free translation. */
    @Test
    fun aRefusedTranslationSendsANonVipToTheVipPageAndAFailedOneDoesNot() {
        val (_, home) = startHome()
        // The refusal is set on this process's stand-in; skipped while another process serves port 80.
        assumeTrue(StandInServers.serving())
        val app = RuntimeEnvironment.getApplication()
        val before = StandInServers.received(translate)
        StandInServers.refuseNext(translate, 500)
        typeAndTranslate(home, "你好")
        // Both conditions are needed: the count shows the request was answered, and the finished
        // job shows its failure was handled.
        waitFor("the failure") { StandInServers.received(translate) > before && home.viewModel!!.translateJob?.isCompleted == true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(home.binding!!.wordCountLabel.text.isNullOrEmpty())

        StandInServers.refuseNext(translate, 403)
        typeAndTranslate(home, "你好")
        waitFor("the VIP page") { shadowOf(app).peekNextStartedActivity() != null }
        // before + 2 counts the 500 and the 403 requests.
        assertEquals(before + 2, StandInServers.received(translate))
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(TextLanguageManager.instance.canUseFreeTranslation())
        // coerceAtLeast(0) lets the -1 set by freshInstall, and a 0, both read as no free
        // translation used.
        assertEquals(0, TextLanguageManager.instance.freeUsedCount.coerceAtLeast(0))
    }
}
