package com.norvavel.translate

import com.norvavel.translate.TextJobsTest.Companion.startHome
import com.norvavel.translate.TextJobsTest.Companion.typeAndTranslate
import com.norvavel.translate.TextJobsTest.Companion.waitUntil
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/** The rules typed-text translation rests on: the free count and VIP, an empty input, the login gate on hearing a result. */
@RunWith(RobolectricTestRunner::class)
class TextTranslationRulesTest {
    private val translate = "/google/translate/v2"

    @Before
    fun freshInstall() = TextJobsTest.freshInstall()

    @Test
    fun aNonVipWithTheFreeTranslationsUsedUpIsSentToTheVipPageWithoutARequest() {
        val (main, home) = startHome()
        repeat(3) { TextLanguageManager.instance.incrementFreeUsedCount() }
        val before = StandInServers.received(translate)
        typeAndTranslate(home, "你好")
        val vip = shadowOf(main).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, vip.component!!.className)
        assertEquals("text_translator", vip.getStringExtra("source"))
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
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun hearingTheResultAsksALoggedOutUserToSignInFirst() {
        val (main, home) = startHome()
        typeAndTranslate(home, "你好")
        waitUntil("the result") { home.binding!!.wordCountLabel.text.isNotEmpty() }
        home.binding!!.loadingAnimation.performClick()
        StartApp.idle()
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
