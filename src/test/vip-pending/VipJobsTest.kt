package com.raltevo.simple

import android.os.Looper
import com.google.gson.JsonObject
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.setting.LogoutActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * Jobs of the VIP part from their pages, with the app's own Application (MyApplication sets the
 * pay SDK up). Waits outside the test tree until com.tools.pay and the pages compile.
 */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Job 21: About -> LogoutActivity; its button cancels the account on the server and opens sign-in. */
    @Test
    fun cancelAccountDropsTheAccountAndOpensSignIn() {
        StandInServers.start()
        val before = runBlocking { PaySdk.queryUser() }!!.id
        val page = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        page.binding!!.title.performClick()
        waitFor("the sign-in page") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(WxLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
        // The device goes on as a new, unsigned user of the pay server.
        val users = StandInServers::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<*, *>
        assertNotEquals(before, (users[PaySdk.getDeviceToken()] as JsonObject).get("id").asString)
        assertTrue(!PaySdk.isLogin())
    }
}
