package com.raltevo.simple.module.setting

import android.view.View
import android.widget.TextView
import com.norvavel.translate.AudioControlPrefs
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.PhoneInfoDialog
import com.raltevo.simple.StartApp
import com.raltevo.simple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings page from the home screen, and the about page it leads to. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private fun openSettings(): SettingActivity {
        val main = StartApp.launchMain().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        return StartApp.open(main, home.binding!!.speakerIcon, SettingActivity::class.java)
    }

    /** Auto-play, speech speed and personalised recommendations are stored and shown again on the next visit; the contact comes from the server. */
    @Test
    fun settingsAreStoredAndReadBackAndTheContactComesFromTheServer() {
        val settings = openSettings()
        val b = settings.binding!!
        assertFalse(b.iconImage.isSelected)
        assertTrue(b.moreImage.isSelected)
        b.speedLayout.performClick()
        b.volumeLayout.performClick()
        b.progressSeekBar.progress = 100 // 0.5 + 1.00 = 1.5x
        assertEquals(1.5f, AudioControlPrefs.getInstance().preferences().getFloat("key_play_speed", 1f))

        // The contact (phone, hours) the stand-in server keeps, shown by the contact row.
        StartApp.waitFor("the contact info") { settings.cachedNickName != null }
        b.controlsLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PhoneInfoDialog
        assertEquals("400-000-0000", dialog.phone)
        dialog.dismiss()

        val again = Robolectric.buildActivity(SettingActivity::class.java, settings.intent).setup().get()
        val b2 = again.binding!!
        assertTrue(b2.iconImage.isSelected)
        assertFalse(b2.moreImage.isSelected)
        assertEquals(1.5f, b2.progressSeekBar.getProgressFloat(), 0.001f)
    }

    /** The renewal row is refused to a non-VIP and starts nothing (the About row: the next test). The recommendation switch and the notice badge open neither page. */
    @Test
    fun renewalRowIsRefusedToANonVip() {
        val settings = openSettings()
        val b = settings.binding!!
        assertFalse(b.moreImage.hasOnClickListeners() || b.subtitleText.hasOnClickListeners())
        ShadowToast.reset()
        b.vipLayout.performClick()
        assertEquals(settings.getString(R.string.login_check_tip), StartApp.lastToast())
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    /** About -> the agreement page with its URL; the experience plan switch is stored. */
    @Test
    fun aboutOpensTheAgreementAndTheExperiencePlan() {
        val settings = openSettings()
        val about = StartApp.open(settings, settings.binding!!.aboutLayout, AboutUsActivity::class.java)
        val web = StartApp.open(about, about.binding!!.hintText, WebClientActivity::class.java)
        assertEquals(about.getString(R.string.g5), web.intent.getStringExtra("url"))
        assertEquals(about.getString(2131821724), web.binding!!.titleText.text.toString())
        assertFalse(web.isFinishing)

        val plan = StartApp.open(about, about.binding!!.actionText, ExperiencePlanActivity::class.java)
        plan.binding!!.rightImage.performClick()
        assertTrue(AudioControlPrefs.getInstance().getBoolean("key_experience_plan", false))
        val again = Robolectric.buildActivity(ExperiencePlanActivity::class.java, plan.intent).setup().get()
        assertTrue(again.binding!!.rightImage.isSelected)
    }
}
