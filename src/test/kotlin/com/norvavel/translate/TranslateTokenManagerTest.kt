package com.norvavel.translate

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServers

/** The speech keys and the daily talk-time limits come signed from /api/translate/v1/key/get. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateTokenManagerTest {
    @Test
    fun signedKeyRequestBringsTheKeysAndTheDailyLimits() {
        StandInServers.start()
        // What MyApplication.initSdks hands the helpers and the network layer before the key fetch.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        AppGlobals.application = RuntimeEnvironment.getApplication()
        AppGlobals.params = AppRequestParams(tk = "test-device")
        DailyLimitStore.bucket2Hours = 0.0

        // A manager of its own: the app's one may hold keys an earlier start in this JVM fetched.
        val manager = TranslateTokenManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        assertTrue(runBlocking { manager.ensureCredentials(true) })
        assertEquals(60.0, DailyLimitStore.bucket2Hours, 0.0)
    }
}
