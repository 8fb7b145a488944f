package com.raltevo.simple

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.norvavel.translate.AppSession
import com.norvavel.translate.AutoSubInfoDialog
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.PrivacyPolicyDialog
import com.raltevo.simple.StartApp.Companion.lastToast
import com.raltevo.simple.StartApp.Companion.meTab
import com.raltevo.simple.StartApp.Companion.waitFor
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.bind.BindAccountActivity
import com.raltevo.simple.module.debug.DebugActivity
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.setting.LogoutActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.raltevo.simple.module.vip.VipEvent
import com.raltevo.simple.module.vip.VipSingleItemActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServers
import java.time.Duration

/** Buy VIP, VIP status and renewal, sign in, bind account and cancel account from the app's start. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    companion object {
        /** The start (StartApp.launchMain) in a new process: no user yet, a new device; once the device's user is known. */
        fun startMain(): ActivityController<MainActivity> {
            StandInServers.start()
            // These jobs read and set the stand-in's records (only tests make a user paid or
            // signed in). Another test process started first may hold its ports (its records are
            // not these): wait a little for them, else skip; CI runs alone.
            repeat(20) { if (!StandInServers.serving()) Thread.sleep(250) }
            assumeTrue("another process serves the stand-in ports", StandInServers.serving())
            // A new process has no user yet and a new device (the pay SDK's user and settings
            // outlive a test in this one).
            PaySdk.userFlow.value = null
            runCatching { PaySdk.clearAll() }
            val main = StartApp.launchMain()
            waitFor("the device's user") { PaySdk.userFlow.value != null }
            // The pages the start opened besides the main screen (the VIP offer) are closed.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            return main
        }

        /** The screen [from] started, built with the Intent its handler made. */
        fun <T : Activity> follow(from: Activity, page: Class<T>): T {
            val next = StartApp.waitForNext(from)
            assertEquals(page.name, next.component!!.className)
            return Robolectric.buildActivity(page, next).setup().get()
        }

        fun home(main: MainActivity) =
            main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single()

        /** The stand-in pay server's record of this device's user. */
        fun serverUser(): JsonObject = StandInServers.user(PaySdk.getDeviceToken())!!

        /**
         * Reads the user again until the app sees what the test set on the stand-in, and once
         * more after a read of the start that may still have been on its way.
         */
        fun userSeen(what: String, done: () -> Boolean) {
            waitFor(what) { runBlocking { PaySdk.queryUser() }; done() }
            Thread.sleep(300)
            StartApp.idle()
            runBlocking { PaySdk.queryUser() }
            assertTrue(what, done())
        }
    }

    /**
     * The home crown opens the product page; paying asks for the renewal agreement, then
     * for sign-in (signed in here on the stand-in); the order placed stays unpaid and the page says
     * so, on Alipay and on WeChat Pay.
     */
    @Test
    fun buyVipFromTheHomeCrown() {
        val main = startMain().get()
        home(main).binding!!.copyIcon.performClick()
        val page = follow(main, SubMultiProductsActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.sub_recyclerView)
        waitFor("the products") { list.adapter!!.itemCount == 3 }
        // Paying before the renewal agreement is ticked asks for it; its confirm ticks it and goes on.
        val pay = page.findViewById<View>(R.id.sub_bt_pay)
        pay.performClick()
        StartApp.idle()
        val agreement = page.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.findFragmentByTag("renewal_protocol") as DialogFragment
        agreement.requireView().findViewById<View>(R.id.sub_agree_confirm).performClick()
        StartApp.idle()
        assertTrue(page.findViewById<CheckBox>(R.id.sub_renewal_check_box).isChecked)
        assertFalse(agreement.isAdded)
        assertEquals(PlNoteLoginActivity::class.java.name, StartApp.waitForNext(page).component!!.className)

        serverUser().addProperty("paymentThirdPlatformUserId", "phone_13800000000")
        userSeen("the sign-in") { PaySdk.isLogin() }
        ShadowToast.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay.performClick()
        waitFor("the pay answer") { lastToast() != null }
        assertEquals(page.getString(R.string.pay_sdk_failed_to_pay), lastToast())

        // WeChat Pay, offered beside Alipay, goes through the WeChat SDK, which finds no WeChat app here.
        val weChat = page.findViewById<RadioButton>(R.id.rbWxPay)
        assertEquals(View.VISIBLE, weChat.visibility)
        weChat.performClick()
        ShadowToast.reset()
        pay.performClick()
        waitFor("the WeChat answer") { lastToast() != null }
        assertEquals(page.getString(R.string.pay_sdk_failed_not_install, PaySdk.getPayChannelAppName(PaySdk.PAY_CHANNEL_WX)), lastToast())
        assertFalse(PaySdk.isVip())
        assertFalse(runBlocking { PaySdk.queryUser() }!!.isVip)
    }

    /**
     * The single-product page: a tap on the monthly or the yearly view chooses that plan; the close
     * icon chooses none and asks the page to close.
     */
    @Test
    fun theSingleProductPageChoosesPlansAndCloses() {
        startMain()
        val page = Robolectric.buildActivity(VipSingleItemActivity::class.java).setup().get()
        val b = page.binding!!
        val vm = page.viewModel!!
        val events = vm.events as MutableSharedFlow<VipEvent>
        waitFor("the product request") { events.replayCache.lastOrNull().let { it != null && (it as? VipEvent.ShowLoading)?.isShow != true } }
        StartApp.pastTapThrottle()
        b.monthlyView.performClick()
        assertTrue(b.monthlyView.isSelected && !b.yearlyView.isSelected)
        assertEquals(0, vm.selectedIndex)
        StartApp.pastTapThrottle()
        b.yearlyView.performClick()
        assertTrue(b.yearlyView.isSelected && !b.monthlyView.isSelected)
        assertEquals(1, vm.selectedIndex)
        StartApp.pastTapThrottle()
        events.resetReplayCache()
        b.closeIcon.performClick()
        assertEquals(1, vm.selectedIndex)
        assertTrue(b.yearlyView.isSelected)
        assertEquals(listOf(VipEvent.NoDataEvent), events.replayCache)
    }

    /** A rotation of the product page keeps one product fragment: the restored one. */
    @Test
    fun theProductPageKeepsOneFragmentWhenRotated() {
        startMain()
        val page = Robolectric.buildActivity(SubMultiProductsActivity::class.java).setup().recreate().get()
        assertEquals(1, page.supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
    }

    /**
     * Buying VIP on plan 2 (chosen on the debug panel): a tap on the right half of the help icon that
     * ends the renewal notice opens the auto-renewal info.
     */
    @Test
    fun theRenewalNoticeIconOpensItsInfo() {
        val main = startMain().get()
        val plans = AppSession.planCodes.toMap()
        try {
            val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
            debug.binding!!.optionGroup.getChildAt(1).performClick()
            StartApp.pastTapThrottle()
            home(main).binding!!.copyIcon.performClick()
            val page = follow(main, SubMultiProductsActivity::class.java)
            val notice = page.findViewById<TextView>(R.id.tv_protocol)
            waitFor("the renewal notice") { notice.text.isNotEmpty() }
            StartApp.idle()
            val end = notice.text.length
            val line = notice.layout.getLineForOffset(end - 1)
            val x = notice.totalPaddingLeft + (notice.layout.getPrimaryHorizontal(end - 1) + 3 * notice.layout.getLineRight(line)) / 4
            val y = notice.totalPaddingTop + (notice.layout.getLineTop(line) + notice.layout.getLineBottom(line)) / 2f
            val t = SystemClock.uptimeMillis()
            notice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            notice.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            StartApp.idle()
            assertTrue(ShadowDialog.getLatestDialog() is AutoSubInfoDialog)
        } finally {
            AppSession.planCodes.clear()
            AppSession.planCodes.putAll(plans)
        }
    }

    /** Me -> sign in with the SMS code; the Me tab then shows the signed-in user. */
    @Test
    fun signInBySmsFromTheMeTab() {
        val main = startMain().get()
        val me = meTab(main)
        me.binding!!.root.performClick()
        val page = follow(main, PlNoteLoginActivity::class.java)
        page.phoneInput.setText("13800000000")
        val earlier = StandInServers.smsCode("13800000000")
        page.sendButton.performClick()
        waitFor("the SMS code") { StandInServers.smsCode("13800000000").let { it != null && it != earlier } }
        page.codeInput.setText(StandInServers.smsCode("13800000000"))
        page.loginButton.performClick()
        waitFor("the sign-in") { page.isFinishing }
        waitFor("the user info") { PaySdk.isLogin() }
        assertEquals("13800000000", PaySdk.userFlow.value!!.phoneNum)
        waitFor("the Me tab") { me.binding!!.captionText.text.toString() == PaySdk.userFlow.value!!.nickName }
    }

    /**
     * Sign-in, the other way: the SMS page's "other way" opens the Alipay sign-in page; its button,
     * once the agreement is accepted in the dialog it shows, asks the pay SDK for an Alipay
     * sign-in with the stand-in's auth parameters. The host has no Alipay app and the Alipay SDK
     * reaches no server of its own (its authV2 answers 4000): the page says sign-in failed and
     * nobody is signed in.
     */
    @Test
    fun signInTheOtherWayFromTheMeTab() {
        val main = startMain().get()
        meTab(main).binding!!.root.performClick()
        val sms = follow(main, PlNoteLoginActivity::class.java)
        sms.otherButton.performClick()
        val page = follow(sms, WxLoginActivity::class.java)
        StartApp.pastTapThrottle()
        page.binding!!.contentFrame.performClick()
        val agreement = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        val asked = StandInServers.received("/api/v1/user/ali/auth/param")
        ShadowToast.reset()
        agreement.binding!!.tvAgreeLogin.performClick()
        assertTrue(page.binding!!.titleText.isSelected)
        waitFor("the Alipay answer") { lastToast() != null }
        assertEquals(page.getString(com.norvavel.translate.R.string.norvavel_id_fa790e7cf1c9), lastToast())
        assertEquals(asked + 1, StandInServers.received("/api/v1/user/ali/auth/param"))
        assertFalse(page.isFinishing)
        assertFalse(PaySdk.isLogin())
    }

    /** The bind-account page (nothing in the app opens it any more): its buttons close it. */
    @Test
    fun bindAccountPageCloses() {
        startMain()
        val page = Robolectric.buildActivity(BindAccountActivity::class.java).setup().get()
        page.binding!!.bindButton.performClick()
        assertTrue(page.isFinishing)
    }

    /** Me -> About -> cancel account: the server drops the account and sign-in opens. */
    @Test
    fun cancelAccountFromAbout() {
        val main = startMain().get()
        val me = meTab(main)
        val before = runBlocking { PaySdk.queryUser() }!!.id
        me.binding!!.topLayout.performClick()
        val about = follow(main, AboutUsActivity::class.java)
        about.binding!!.primaryText.performClick()
        val page = follow(about, LogoutActivity::class.java)
        // Cancelling waits for the agreement's tick.
        assertFalse(page.binding!!.title.isEnabled)
        page.binding!!.subtitle.performClick()
        assertTrue(page.binding!!.title.isEnabled)
        page.binding!!.title.performClick()
        val login = StartApp.waitForNext(page)
        assertEquals(WxLoginActivity::class.java.name, login.component!!.className)
        assertTrue(page.isFinishing)
        assertNotEquals(before, runBlocking { PaySdk.queryUser() }!!.id)
        assertFalse(PaySdk.isLogin())
    }
}
