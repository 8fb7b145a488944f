package com.raltevo.simple.module.dictionary

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.norvavel.translate.AppGlobals
import com.norvavel.translate.CacheSharedPrefs
import com.norvavel.translate.DictionaryRepository
import com.norvavel.translate.TextLanguageManager
import com.raltevo.simple.MainActivity
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import com.tools.pay.PaySpConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * The dictionary screens of the point-at-word lookup: the camera's word card (and a dictionary history item) open
 * DictionaryActivity through DictionaryActivity.start with the word's entry; there a typed word is
 * looked up through /api/translate/word/query (English) or /word/dict (Chinese) on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInServers.start()
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_uapy", true)
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_iail", true)
        MyApplication.instance.initSdks()
        TextLanguageManager.instance.freeUsedCount = -1
        // A non-VIP, whatever a test before this one in the JVM made the user.
        StandInServers.user(PaySdk.getDeviceToken())?.addProperty("isVip", 0)
        PaySdk.userFlow.value = null
        PaySpConfig.isVip = false
    }

    /** The screen as DictionaryActivity.start (the word card's and the history's launcher) opens it for [word]. */
    private fun openFor(word: String): DictionaryFragment {
        val entry = runBlocking { DictionaryRepository().queryEnglish(word) }
        val from = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DictionaryActivity.start(from, entry, null)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java, intent).setup().get()
        StartApp.pastTapThrottle()
        return activity.supportFragmentManager.fragments.single() as DictionaryFragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aWordCardOpensItsEntryAndTypedWordsAreLookedUp() {
        val fragment = openFor("apple")
        val binding = fragment.binding!!
        assertEquals("apple", binding.headWordText.text.toString())
        assertTrue(texts(binding.interpretationContainer).contains("[zh] apple"))
        assertTrue(binding.scrollLayout.isShown)

        // An English word through the search button, a Chinese one through the keyboard's search key.
        binding.searchInput.setText("pear")
        binding.searchButton.performClick()
        StartApp.waitFor("the entry of pear") { binding.headWordText.text.toString() == "pear" }
        assertTrue(texts(binding.interpretationContainer).contains("[zh] pear"))
        // A second lookup shows only the second word's meanings.
        assertFalse(texts(binding.interpretationContainer).contains("[zh] apple"))
        binding.searchInput.setText("苹果")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.waitFor("the entry of 苹果") { binding.headWordText.text.toString() == "苹果" }
        assertTrue(texts(binding.interpretationContainer).contains("[en] 苹果"))
        // Each lookup that found an entry used up one of a non-VIP's free lookups.
        assertEquals(2, TextLanguageManager.instance.freeUsedCount)
    }

    @Test
    fun withoutFreeLookupsOrVipTheVipPageOpensAndNothingIsLookedUp() {
        val fragment = openFor("apple")
        TextLanguageManager.instance.freeUsedCount = 3
        fragment.binding!!.searchInput.setText("pear")
        fragment.binding!!.searchButton.performClick()
        StartApp.idle()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("dictionary", next.getStringExtra("source"))
        assertEquals("apple", fragment.binding!!.headWordText.text.toString())
    }

    /** A lookup the server fails shows the empty page and says nothing was found; it costs no free lookup. */
    @Test
    fun aFailedLookupShowsTheEmptyPageAndCostsNoFreeLookup() {
        val fragment = openFor("apple")
        val binding = fragment.binding!!
        // The failure is set on this process's stand-in; skipped while another process serves port 80.
        assumeTrue(StandInServers.serving())
        StandInServers.refuseNext("/api/translate/word/query", 500)
        binding.searchInput.setText("pear")
        binding.searchButton.performClick()
        StartApp.waitFor("the failed lookup") { binding.emptyLayer.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.scrollLayout.visibility)
        assertEquals(fragment.getString(R.string.noSearchContent), StartApp.lastToast())
        assertTrue(TextLanguageManager.instance.canUseFreeTranslation())
        assertEquals(0, TextLanguageManager.instance.freeUsedCount.coerceAtLeast(0))
    }
}
