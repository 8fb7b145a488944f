package com.norvavel.translate

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServers

/**
 * The dictionary's lookups as SearchQueryCoroutine makes them (an English word through
 * /api/translate/word/query, Chinese through /api/translate/word/dict). Until DictionaryFragment
 * compiles, src/test/text-pending/PhraseBookAndDictionaryTest.kt waits to cover the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryLookupTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StandInServers.start()
    }

    @Before
    fun appGlobals() {
        AppGlobals.application = RuntimeEnvironment.getApplication()
        AppGlobals.params = RequestParams2(tk = "test-device")
    }

    @Test
    fun anEnglishWordComesBackAsItsEntryAndAChineseWordAsItsList() = runBlocking {
        val repository = DictionaryRepository()
        assertEquals("apple", repository.queryEnglish("apple")?.headWord)
        assertEquals("[en] 苹果", repository.queryChinese("苹果").single().english)
    }
}
