/*
 * These tests call TranslatorApi through the Retrofit instance ServiceLocator builds, against
 * servers started once per class. The globals the network layer reads are set before each test.
 * Both tests check the ApiResult that comes back, so a failed request shows up as a value, not an
 * exception.
 */
package com.norvavel.translate

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.raltevo.simple.bean.TextTranslatorRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServers

/** The network layer as the app joins it: ServiceLocator's client against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorApiTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StandInServers.start()
    }

    @Before
    fun appGlobals() {
        // What MyApplication hands the network layer at start.
        AppGlobals.application = RuntimeEnvironment.getApplication()
        AppGlobals.params = AppRequestParams(tk = "test-device")
    }

    private val api get() = ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)

    @Test
    fun translateReachesTheServerAndComesBackAsApiSuccess() = runBlocking {
        // zh to en, so the expected text is "[en] 你好".
        val result = api.translate(TextTranslatorRequestBody("zh", "en", "你好"))
        // Read as ScreenTranslateJob reads it.
        val text = when (result) {
            is ApiResult.ApiSuccess -> result.data.result?.translations?.firstOrNull()?.translatedText
            else -> "error: $result"
        }
        assertEquals("[en] 你好", text)
    }

    @Test
    fun aRefusedKeyRequestIsAnApiErrorOtherWithItsStatus() = runBlocking {
        // The "forged" value in vc is refused with 403. The message prints the result if the check
        // fails.
        val result = api.fetchApiKey(mapOf("pkg" to "com.norvavel.translate", "ts" to "1", "vc" to "forged"))
        assertTrue("$result", result is ApiResult.ApiError.ApiErrorOther && result.code == 403)
    }
}
