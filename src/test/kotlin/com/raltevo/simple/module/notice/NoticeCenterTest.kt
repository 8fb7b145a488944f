/*
 * Checks the notice centre reached from the Me tab's moreImage and from a tapped push. openNotices
 * walks from the main activity to NoticeCenterActivity, and row looks a list row up by its
 * tv_title text. The tests assert that the unread red point clears once a notice's detail page
 * opens, that an offline first page shows the error view and toast, and that the push handler
 * starts the centre.
 */
package com.raltevo.simple.module.notice

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.StartApp
import com.raltevo.simple.R
import com.raltevo.simple.module.notice.detail.MsgDetailActivity
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notice centre, from the Me tab and from a tapped push. */
@RunWith(RobolectricTestRunner::class)
class NoticeCenterTest {
    private fun openNotices(): NoticeCenterActivity {
        val main = StartApp.launchMain().get()
        val me = StartApp.meTab(main)
        return StartApp.open(main, me.binding!!.moreImage, NoticeCenterActivity::class.java)
    }

    /**
     * Searches only the rows the RecyclerView has laid out, returning the first whose title
     * matches, or null.
     */
    private fun row(list: RecyclerView, text: String): View? {
        for (i in 0 until list.childCount) {
            val title = list.getChildAt(i).findViewById<TextView>(R.id.tv_title)
            if (title != null && title.text.toString() == text) return list.getChildAt(i)
        }
        return null
    }

    @Test
    fun theServersNoticeIsListedOpenedAndMarkedRead() {
        val notices = openNotices()
        val list = notices.binding!!.recyclerView
        // The list fills asynchronously from the server, so the row lookups must wait for the
        // adapter's items.
        StartApp.waitFor("the notice list") { notices.adapter.items.isNotEmpty() }
        StartApp.pastTapThrottle()
        assertEquals(View.VISIBLE, row(list, "Welcome")!!.findViewById<View>(R.id.cv_red_point).visibility)

        val detail = StartApp.open(notices, row(list, "Welcome")!!, MsgDetailActivity::class.java)
        assertEquals("Welcome", detail.binding!!.actionView.text.toString())
        assertTrue(detail.binding!!.titleView.text.toString().startsWith("Your account"))
        // Opened, the notice shows as read in the list.
        StartApp.pastTapThrottle()
        // Back in the list, the same row's red point is now GONE.
        assertEquals(View.GONE, row(list, "Welcome")!!.findViewById<View>(R.id.cv_red_point).visibility)
    }

    @Test
    fun offlineTheFirstPageShowsTheErrorState() {
        val main = StartApp.launchMain().get()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection before the centre opens.
        shadowOf(cm).setActiveNetworkInfo(null)
        val me = StartApp.meTab(main)
        val notices = StartApp.open(main, me.binding!!.moreImage, NoticeCenterActivity::class.java)
        assertEquals(View.VISIBLE, notices.binding!!.errorView.visibility)
        assertEquals(notices.getString(R.string.net_work_error), StartApp.lastToast())
    }

    @Test
    fun aTappedPushOpensTheNoticeCentre() {
        StartApp.launchMain().get()
        // The handler is set during app start, hence launchMain first; the message needs only an
        // id and a title.
        PayPush.pushMessageHandler!!.onNotificationClick(PushMessage().apply { id = "1"; title = "Welcome" })
        // The centre is started from the application, not from an activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NoticeCenterActivity::class.java.name, started.component!!.className)
    }
}
