package com.raltevo.simple.module.webpage

import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import com.raltevo.simple.StartApp
import com.norvavel.translate.HomeTextTranslationFragment
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.StandInServers

/**
 * Webpage translation: home tile -> webpage home -> a typed address opens the webpage
 * page with its bridge -> translate: the translation script is injected and the page kept in the
 * history. The WebView's engine is the host's: the test finishes the page load and answers the
 * page's script query as a page without the script would.
 */
@RunWith(RobolectricTestRunner::class)
class WebpageTranslationTest {

    @Before
    fun setUp() {
        StandInServers.start()
    }

    /** The stand-in's user goes back to signed out and unpaid, for the tests after this one in the JVM. */
    @After
    fun tearDown() {
        StandInServers.user(PaySdk.getDeviceToken())?.apply {
            remove("paymentThirdPlatformUserId")
            addProperty("isVip", 0)
        }
        PaySdk.userFlow.value = null
    }

    private fun openWebpageHome(): WebpageTransHomeActivity {
        val main = StartApp.launchMain().get()
        main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.favoriteContainer.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebpageTransHomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebpageTransHomeActivity::class.java, intent).setup().get()
    }

    private fun homeFragment(activity: WebpageTransHomeActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WebpageTransHomeFragment>().first()

    /** Types [address] on the webpage home and opens the page it leads to; the host finishes loading it. */
    private fun openPage(address: String): WebpageTransActivity {
        val home = openWebpageHome()
        val fragment = homeFragment(home)
        fragment.binding!!.urlInput.setText(address)
        StartApp.pastTapThrottle()
        fragment.binding!!.goTranslate.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebpageTransActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebpageTransActivity::class.java, intent).setup().get()
        StartApp.idle()
        val web = shadowOf(page.webView)
        web.webViewClient.onPageFinished(page.webView, web.lastLoadedUrl)
        StartApp.idle()
        return page
    }

    /** Only here is the billing stand-in's user made signed in and, if [vip], paid. */
    private fun signIn(vip: Boolean) {
        runBlocking { PaySdk.queryUser() }
        StandInServers.user(PaySdk.getDeviceToken())!!.apply {
            addProperty("paymentThirdPlatformUserId", "test-user")
            addProperty("isVip", if (vip) 1 else 0)
        }
        runBlocking { PaySdk.queryUser() }
    }

    @Test
    fun aTypedAddressIsLoadedWithTheBridgeAndTranslated() {
        val page = openPage("example.org")
        val web = shadowOf(page.webView)
        assertEquals("http://example.org", web.lastLoadedUrl)
        assertSame(page.viewModel.webpageCreator, web.getJavascriptInterface("jsCreator"))

        signIn(vip = true)
        StartApp.pastTapThrottle()
        page.binding!!.actionText.performClick()
        assertEquals("window.__installFanYi", web.lastEvaluatedJavascript)
        // The page has no script yet.
        @Suppress("UNCHECKED_CAST")
        (web.lastEvaluatedJavascriptCallback as ValueCallback<String>).onReceiveValue("null")
        assertTrue(web.lastEvaluatedJavascript.contains("https://cdn.example/fe/translator/prod/do_fan_yi.js"))
        // The script reads the languages through the bridge.
        assertTrue(page.viewModel.webpageCreator.getParams().contains("\"langTo\""))

        // The page is kept in the webpage history, listed when the webpage home opens again.
        var history = emptyList<String>()
        StartApp.waitFor("the history entry") {
            val fragment = homeFragment(Robolectric.buildActivity(WebpageTransHomeActivity::class.java).setup().get())
            StartApp.idle()
            history = fragment.historyAdapterLazy.value.historyList.map { it.url }
            history.isNotEmpty()
        }
        assertEquals(listOf("http://example.org"), history)
    }

    @Test
    fun translatingNeedsSignInThenVip() {
        val page = openPage("example.org")
        val web = shadowOf(page.webView)
        StartApp.pastTapThrottle()
        page.binding!!.actionText.performClick()
        assertNull(web.lastEvaluatedJavascript)

        signIn(vip = false)
        StartApp.pastTapThrottle()
        page.binding!!.actionText.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("html_translator", next.getStringExtra("source"))
        assertNull(web.lastEvaluatedJavascript)
    }

    /** A short scroll hides the input card; the show that follows 200 ms later, while the hide still runs, brings it back. */
    @Test
    fun theCardComesBackAfterAShortScroll() {
        val page = openPage("example.org")
        page.webView.scrollTo(0, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, page.binding!!.cardContainer.visibility)
    }
}
