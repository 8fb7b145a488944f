/*
 * Checks the Me tab's VIP-management entry for one device user in two states. First, with no
 * subscription, the tap gives a refusal toast and starts no activity. Next, the test writes a
 * signed-in, subscribed VIP record into the server's user JSON and waits until the app has read
 * it. The kept ActivityController then pauses and resumes the main activity, and the test waits
 * for the Me tab's personalizedEnabled before tapping again. The second tap opens
 * RenewalManagerActivity, whose AutoRenewalFragment shows the subscription.
 */
package com.raltevo.simple

import android.os.Looper
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norvavel.translate.AutoRenewalFragment
import com.norvavel.translate.ConfirmDialog
import com.norvavel.translate.LoginHelper
import com.raltevo.simple.VipJobsTest.Companion.follow
import com.raltevo.simple.StartApp.Companion.lastToast
import com.raltevo.simple.StartApp.Companion.meTab
import com.raltevo.simple.VipJobsTest.Companion.serverUser
import com.raltevo.simple.VipJobsTest.Companion.startMain
import com.raltevo.simple.VipJobsTest.Companion.userSeen
import com.raltevo.simple.StartApp.Companion.waitFor
import com.raltevo.simple.module.renewal.RenewalManagerActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** VIP status and auto-renewal management from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class VipRenewalTest {
    /** Me -> VIP management: refused while not a subscribed VIP; a subscriber (set here) gets the page. */
    @Test
    fun renewalManagementFromTheMeTab() {
        val controller = startMain()
        val me = meTab(controller.get())
        ShadowToast.reset()
        me.binding!!.footerLayout.performClick()
        waitFor("the refusal") { lastToast() != null }
        assertEquals(me.getString(R.string.renewal_incompatible_2), lastToast())
        // The refusal must be toast-only: with no started activity queued, the management page was
        // never opened.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)

        serverUser().apply {
            addProperty("paymentThirdPlatformUserId", "phone_13800000000")
            addProperty("isVip", 1)
            // The expiry is 30 days from now: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms. The L
            // keeps the product a Long, because as an Int it would pass 2,147,483,647 and
            // overflow.
            addProperty("vipExpireTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
            add("subscriptions", JsonArray().apply {
                add(JsonObject().apply {
                    // One subscription record: payChannel 1, renewalStatus 1 and amount 3000. The
                    // later checks wait for AutoRenewalFragment.payChannel to read 1 and expect
                    // its label to be the PAY_CHANNEL_ALI app name.
                    addProperty("payChannel", 1); addProperty("renewalStatus", 1); addProperty("amount", 3000)
                    addProperty("nextTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
                })
            })
        }
        // userSeen re-queries the user until both LoginHelper checks pass, then queries once more
        // so that an older read still in flight cannot overwrite the record afterwards.
        userSeen("the subscribed VIP") { LoginHelper.isLoggedIn() && LoginHelper.isVip() }
        // Pausing and resuming the main activity is followed by a wait on personalizedEnabled; the
        // second tap only happens after the Me tab has turned it on.
        controller.pause().resume()
        waitFor("the subscription check") { me.personalizedEnabled }
        // Advances simulated time one second so that a throttled tap is accepted and delayed UI
        // updates land before the assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(LoginHelper.isLoggedIn() && LoginHelper.isVip() && me.personalizedEnabled)
        // The Me card of a VIP whose time runs does not call it expired.
        assertNotEquals(me.getString(R.string.vip_pay_expire), me.binding!!.valueText.text.toString())
        me.binding!!.footerLayout.performClick()
        val page = follow(controller.get(), RenewalManagerActivity::class.java)
        assertEquals(View.VISIBLE, page.mBinding.ivSubVipTag.visibility)
        val renewal = page.supportFragmentManager.fragments.filterIsInstance<AutoRenewalFragment>().single()
        // The fragment loads the subscription asynchronously, so payChannel is polled until it
        // matches the 1 written into the record above.
        waitFor("the subscription") { renewal.payChannel == 1 }
        // The record names its pay channel; while it renews, its title is the cancel button.
        assertEquals(PaySdk.getPayChannelAppName(PaySdk.PAY_CHANNEL_ALI), renewal.binding!!.viewSplitI.text.toString())
        // The renewalStatus set above is 1, so the title acts as the cancel button and the tap
        // must first ask for confirmation with a ConfirmDialog.
        renewal.binding!!.textTitle.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog)
        // This radio button must move the page's ViewPager to index 1, its second page.
        page.findViewById<View>(R.id.radio_listen_translation).performClick()
        assertEquals(1, page.mBinding.viewPager.currentItem)
    }

}
