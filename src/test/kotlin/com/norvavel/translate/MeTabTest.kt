/*
 * Opens the main screen's Me tab and waits for the user info to load. It then checks that the card
 * shows the free version. It clicks each row and checks the activity it starts, the toast shown
 * for renewal and the phone dialog. Each click is followed by opened(), which consumes the started
 * intent, so every check sees only the screen its own click opened.
 */
package com.norvavel.translate

import com.raltevo.simple.StartApp
import com.raltevo.simple.MainActivity
import com.raltevo.simple.R
import com.raltevo.simple.module.complaint.ComplaintActivity
import com.raltevo.simple.module.notice.NoticeCenterActivity
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Me tab (Main's second tab) and its rows. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * Returns the class name of the next started activity, or null when none was started. Reading
     * it consumes that intent.
     */
    private fun opened(main: MainActivity): String? {
        StartApp.pastTapThrottle()
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    @Test
    fun eachRowOpensItsScreenAndTheCardShowsTheFreeVersion() {
        val main = StartApp.launchMain().get()
        val me = StartApp.meTab(main)
        val b = me.binding!!
        // The card is read only after the caption has text, since the user info loads after the
        // tab is shown.
        StartApp.waitFor("the user info") { b.captionText.text.isNotEmpty() }
        // With no paid subscription the card shows the free version and a buy-now title.
        assertEquals(main.getString(R.string.string_free_version), b.valueText.text.toString())
        assertEquals(main.getString(R.string.buy_now), b.titleText.text.toString())

        b.topLayout.performClick()
        assertEquals(AboutUsActivity::class.java.name, opened(main))
        b.moreImage.performClick()
        assertEquals(NoticeCenterActivity::class.java.name, opened(main))
        b.middleLayout.performClick()
        assertEquals(ComplaintActivity::class.java.name, opened(main))
        b.container.performClick()
        assertEquals(SubMultiProductsActivity::class.java.name, opened(main))
        // Renewal management is for a subscribed VIP only.
        b.footerLayout.performClick()
        // Instead of opening a screen, this row shows a toast for a user without a subscription.
        assertEquals(main.getString(R.string.renewal_incompatible_2), StartApp.lastToast())
        // Contact: the phone the server keeps.
        StartApp.waitFor("the contact info") { me.phoneNumber != null }
        b.bottomLayout.performClick()
        assertEquals("400-000-0000", (ShadowDialog.getLatestDialog() as PhoneInfoDialog).phone)
    }
}
