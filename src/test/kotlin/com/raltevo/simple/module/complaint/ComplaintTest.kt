/*
 * Robolectric tests for the complaint page, opened from the Me tab through StartApp helpers. Each
 * test reaches the ComplaintFragment, fills its text, picture and phone fields, and taps submit.
 * pickPicture answers the gallery request with a PNG it writes itself. The filled case waits for
 * the activity to finish. The incomplete case checks the toast for each missing or bad field in
 * turn.
 */
package com.raltevo.simple.module.complaint

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.raltevo.simple.StartApp
import com.raltevo.simple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A complaint with its text, a picture and a phone number, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComplaintTest {
    /**
     * Launches the main screen, takes its Me tab and taps that tab's middle layout, returning the
     * complaint activity this starts.
     */
    private fun openComplaint(): ComplaintActivity {
        val main = StartApp.launchMain().get()
        val me = StartApp.meTab(main)
        return StartApp.open(main, me.binding!!.middleLayout, ComplaintActivity::class.java)
    }

    /**
     * Throws if the activity holds no ComplaintFragment.
     */
    private fun fragment(activity: ComplaintActivity) =
        activity.supportFragmentManager.fragments.first { it is ComplaintFragment } as ComplaintFragment

    /** The add tile asks the gallery for a picture; the test hands back one it made (no gallery here). */
    private fun pickPicture(activity: ComplaintActivity, f: ComplaintFragment) {
        val file = File(activity.cacheDir, "evidence.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file)
        val container = f.binding!!.imageContainer
        // The container's last child is clicked as the add tile, so that tile must stay last as
        // pictures are added.
        container.getChildAt(container.childCount - 1).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Hands the file's URI back as the picked result, as a gallery answer would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits out the tap throttle so the next click is not dropped.
        StartApp.pastTapThrottle()
    }

    @Test
    fun aFilledComplaintIsSubmittedAndThePageCloses() {
        val activity = openComplaint()
        val f = fragment(activity)
        val b = f.binding!!
        b.inputContent.setText("The camera translation of my menu was wrong twice.")
        pickPicture(activity, f)
        // Two children: the picked picture plus the add tile.
        assertEquals(2, b.imageContainer.childCount)
        b.etPhone.setText("13800138000")
        assertTrue(b.btnSubmit.isEnabled)
        b.btnSubmit.performClick()
        StartApp.waitFor("the complaint sent") { activity.isFinishing }
        assertEquals(activity.getString(R.string.complaint_submit_success), StartApp.lastToast())
    }

    @Test
    fun anIncompleteComplaintIsRefused() {
        val activity = openComplaint()
        val f = fragment(activity)
        val b = f.binding!!
        // An empty form leaves the button disabled, but performClick still runs its listener, so
        // the refusal toast can be checked.
        assertFalse(b.btnSubmit.isEnabled)
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.reporting_message_error1), StartApp.lastToast())

        b.inputContent.setText("The menu was wrong.")
        b.etPhone.setText("13800138000")
        StartApp.pastTapThrottle()
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_add_att), StartApp.lastToast())

        pickPicture(activity, f)
        // With text and picture now present, only the five-digit number is left to fail
        // validation.
        b.etPhone.setText("12345")
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.validate_phone_message), StartApp.lastToast())
        StartApp.pastTapThrottle()
        assertFalse(activity.isFinishing)
    }
}
