package com.norvavel.translate

import android.view.inputmethod.EditorInfo
import com.raltevo.simple.MainActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.dictionary.DictionaryActivity
import com.raltevo.simple.module.dictionary.DictionaryFragment
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * Job 16's gate from Main page 0 and the dictionary lookup (waits in src/test/text-pending until
 * those screens compile). The paid path into the book needs the billing stand-in set paid by test
 * code; add it here once vip's stand-in offers that.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseBookAndDictionaryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = StandInServers.start()
    }

    @Test
    fun aNonVipTryingThePhraseBookLandsOnTheVipPage() {
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_uapy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        home.binding!!.inputContainer.performClick()
        StartApp.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("phrase", next.getStringExtra("source"))
    }

    @Test
    fun aTypedWordIsLookedUpAndItsEntryShown() {
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is DictionaryFragment } as DictionaryFragment
        val input = fragment.binding!!.searchInput
        input.setText("apple")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TextJobsTest.waitUntil("the entry") { fragment.viewModel.searchResultFlow.value?.dictionaryEnglishBean?.headWord == "apple" }
        assertTrue(fragment.binding!!.headWordText.text.contains("apple"))
    }
}
