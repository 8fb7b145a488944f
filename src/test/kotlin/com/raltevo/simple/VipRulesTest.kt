package com.raltevo.simple

import android.view.View
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.raltevo.simple.VipJobsTest.Companion.follow
import com.raltevo.simple.VipJobsTest.Companion.home
import com.raltevo.simple.StartApp.Companion.lastToast
import com.raltevo.simple.StartApp.Companion.meTab
import com.raltevo.simple.VipJobsTest.Companion.serverUser
import com.raltevo.simple.VipJobsTest.Companion.startMain
import com.raltevo.simple.VipJobsTest.Companion.userSeen
import com.raltevo.simple.StartApp.Companion.waitFor
import com.raltevo.simple.module.multiple.VipUserInfoActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The gates and refusals the VIP and sign-in jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class VipRulesTest {

    /** A wrong SMS code is refused: the page stays, the user is told, nobody is signed in. */
    @Test
    fun wrongSmsCodeIsRefused() {
        val main = startMain().get()
        meTab(main).binding!!.root.performClick()
        val page = follow(main, PlNoteLoginActivity::class.java)
        page.phoneInput.setText("13900000000")
        page.sendButton.performClick()
        // Codes are six digits: five never match.
        page.codeInput.setText("12345")
        ShadowToast.reset()
        page.loginButton.performClick()
        waitFor("the refusal") { lastToast() != null }
        assertEquals(page.getString(R.string.wechat_login_network_error), lastToast())
        assertFalse(page.isFinishing)
        assertFalse(PaySdk.isLogin())
    }

    /** A paid user (made paid here, on the stand-in) passes the VIP gate to the member page. */
    @Test
    fun paidUserGetsTheMemberPageInsteadOfProducts() {
        val main = startMain().get()
        serverUser().addProperty("isVip", 1)
        userSeen("the paid user") { PaySdk.isVip() }
        home(main).binding!!.copyIcon.performClick()
        follow(main, VipUserInfoActivity::class.java)
    }

    /** The pay SDK's plan of the functions the user may use comes from the server's route. */
    @Test
    @Suppress("DEPRECATION")
    fun functionalPlanIsFetched() {
        startMain()
        assertNotNull(runBlocking { PaySdk.queryFunctionalPlan() })
    }

    /** Signing out (Me tab, confirmed) leaves the device's own unsigned user. */
    @Test
    fun signOutFromTheMeTab() {
        val main = startMain().get()
        serverUser().addProperty("paymentThirdPlatformUserId", "phone_13800000000")
        userSeen("the sign-in") { PaySdk.isLogin() }
        val me = meTab(main)
        ShadowToast.reset()
        me.binding!!.root.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_switch).performClick()
        waitFor("the sign-out") { !PaySdk.isLogin() && lastToast() != null }
        assertEquals(me.getString(R.string.logout_success), lastToast())
    }
}
