package com.tools.pay

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.norvavel.translate.KeyParams
import com.norvavel.translate.PhoneLoginCallback
import com.norvavel.translate.PhoneLoginParams
import com.norvavel.translate.ProtocolParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServers
import java.lang.reflect.Proxy

/**
 * The rules the VIP and sign-in jobs rest on, through the pay SDK and the sign-in page.
 * Waits outside the test tree until com.tools.pay compiles (its Reporter needs the report SDK,
 * AppConfig2 and the files it is joined with); it passed with Reporter's body set aside.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServers.start()
        PaySdk.init(app, PayConfig())
        runBlocking { PaySdk.queryUser() }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun unpaidOrderLeavesTheUserWithoutVip() {
        val sku = runBlocking { PaySdk.querySkus() }.first()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var failed: PayFailInfo? = null
        PaySdk.pay(activity, sku, null, null, { fail("an unpaid order counted as paid") }, { failed = it })
        waitFor("the pay answer") { failed != null }
        assertFalse(PaySdk.isVip())
        assertFalse(runBlocking { PaySdk.queryUser() }!!.isVip)
    }

    @Test
    fun paidUserPassesTheVipGate() {
        assertFalse(PaySdk.isVip())
        // Only here is the billing stand-in's user made paid.
        val users = StandInServers::class.java.getDeclaredField("users").apply { isAccessible = true }
            .get(null) as Map<*, *>
        (users[PaySdk.getDeviceToken()] as JsonObject).addProperty("isVip", 1)
        runBlocking { PaySdk.queryUser() }
        assertTrue(PaySdk.isVip())
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        PhoneLoginHelper.init(app, PhoneLoginParams("tk", false), false, KeyParams(), ProtocolParams("", ""))
        val calls = mutableListOf<String>()
        PhoneLoginHelper.setLoginCallBack(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneLoginCallback::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            null
        } as PhoneLoginCallback)
        val page = Robolectric.buildActivity(PlNoteLoginActivity::class.java).setup().get()
        page.phoneInput.setText("13800000000")
        page.sendButton.performClick()
        waitFor("the SMS code") { StandInServers.smsCode("13800000000") != null }
        val code = StandInServers.smsCode("13800000000")!!
        page.codeInput.setText(if (code == "000000") "111111" else "000000")
        page.loginButton.performClick()
        waitFor("the refusal") { calls.any { it.startsWith("onQuad") } }
        assertTrue(calls.last().contains("401"))
        assertFalse(runBlocking { PaySdk.queryUser() }!!.let { !it.paymentThirdPlatformUserId.isNullOrBlank() })
        // The code that was sent signs the device's user in.
        page.codeInput.setText(code)
        page.loginButton.performClick()
        waitFor("the sign-in") { calls.any { it.startsWith("onError") } }
        assertEquals("13800000000", runBlocking { PaySdk.queryUser() }!!.phoneNum)
        assertTrue(PaySdk.isLogin())
    }
}
