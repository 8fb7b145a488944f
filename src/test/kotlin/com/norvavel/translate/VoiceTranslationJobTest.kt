/*
 * The tests open the voice page from Main's voice tile and grant the recording permission. They
 * sign in and queue speech with speak before pressing to talk. The recognised text appears in the
 * record dialog; confirming it sends it for translation. The new row then shows in the page's
 * adapter, is stored through voiceTransDao and is charged to the voice allowance. A separate test
 * covers the special permissions, whose outcome is read from the system state once their settings
 * page returns.
 */
package com.norvavel.translate

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.provider.Settings
import com.raltevo.simple.StartApp
import com.raltevo.simple.StartApp.Companion.speak
import com.raltevo.simple.module.voice.VoiceTranslationActivity
import com.tools.pay.PaySdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer

/** Voice translation: from the main screen's voice tile, push to talk, see and keep the translation. */
@RunWith(RobolectricTestRunner::class)
class VoiceTranslationJobTest {
    /**
     * Speech queued by speak is dropped, so it cannot reach the next test's recording.
     */
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /** Opens the voice page from the main screen's voice tile and hands back its fragment. */
    private fun openVoicePage(): VoiceTranslationFragment {
        val main = StartApp.launchMain().get()
        // avatarImage is the voice tile.
        main.binding!!.avatarImage.performClick()
        // The page is built from the intent Main started, then its single VoiceTranslationFragment
        // is returned.
        val screen = Robolectric.buildActivity(VoiceTranslationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StartApp.idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<VoiceTranslationFragment>().single()
    }

    @Test
    fun heardSpeechIsTranslatedShownAndKept() {
        val main = StartApp.launchMain().get()
        main.binding!!.avatarImage.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(VoiceTranslationActivity::class.java.name, intent.component!!.className)

        // Granted before the page is built, so it finds recording allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Signed in (test code only: the login gate of the job stays in force for the app).
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: com.tools.pay.entity.User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
        val screen: Activity = Robolectric.buildActivity(VoiceTranslationActivity::class.java, intent).setup().get()
        StartApp.idle()
        val fragment = (screen as VoiceTranslationActivity).supportFragmentManager.fragments.filterIsInstance<VoiceTranslationFragment>().single()
        val binding = fragment.binding!!

        // Queues 1600 ms of speech, which the dialog shows as "1.6 s".
        speak(1600)
        // layoutBottom starts the recording.
        binding.layoutBottom.performClick()
        StartApp.idle()
        val dialog = fragment.recordDialog!!
        // The message lambda reports the record state and dialog if the wait times out.
        StartApp.waitFor({ "the recognised text: state ${fragment.recordState} dialog '${dialog.text}' shown ${dialog.dialog?.isShowing}" }) { dialog.text.contains("1.6 s") }
        // Confirming the dialog sends the recognised text for translation.
        dialog.confirmButton!!.performClick()

        StartApp.waitFor({ "the translation row: toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} state ${fragment.viewModel.sourceLanguageStateFlow.value}" }) { (fragment.playAdapter?.messages?.size ?: 0) == 1 }
        val row = fragment.playAdapter!!.messages.single()
        assertTrue(row.srcContent!!.contains("1.6 s of speech"))
        // The translation must differ from the source.
        assertTrue(row.dstContent!!.isNotBlank() && row.dstContent != row.srcContent)
        // single() also proves that exactly one row was stored.
        val kept = AppDatabaseHolder.voiceTransDao.getAll().single()
        assertEquals(row.srcContent, kept.srcContent)
        assertEquals(row.dstContent, kept.dstContent)
        // The talk time is charged to the voice allowance.
        assertTrue(FeatureTrialManager.getUsedMs(Feature2.VOICE) > 0)
    }

    /** With auto-play on, the new translation is heard: its audio file is still there while the player plays it. */
    @Test
    fun autoPlayedTranslationKeepsItsAudioWhilePlaying() {
        // Set before the page opens, and turned off again at the end of the test.
        AudioControlPrefs.getInstance().putBoolean("key_is_auto_play", true)
        val earlierPlayer = AudioPlayer.instance.controller.player
        val main = StartApp.launchMain().get()
        main.binding!!.avatarImage.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: com.tools.pay.entity.User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
        // A 60000 ms duration keeps the player playing while the file is checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        val screen = Robolectric.buildActivity(VoiceTranslationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StartApp.idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<VoiceTranslationFragment>().single()
        speak(1600)
        fragment.binding!!.layoutBottom.performClick()
        StartApp.idle()
        val dialog = fragment.recordDialog!!
        StartApp.waitFor("the recognised text") { dialog.text.contains("1.6 s") }
        dialog.confirmButton!!.performClick()
        StartApp.waitFor("the playback") { AudioPlayer.instance.controller.player?.takeIf { it !== earlierPlayer }?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        val row = fragment.currentPlay.data!!
        // The audio file is named by the md5 of the translated text.
        assertTrue(WavFileUtils.getWavFile(screen, KeyHashUtils.md5(row.dstContent)).exists())
        AudioControlPrefs.getInstance().putBoolean("key_is_auto_play", false)
    }

    /** Without the microphone allowed, the mic button shows the permission tip (PermissionTipDialog); cancel closes it. */
    @Test
    fun micWithoutPermissionShowsThePermissionTip() {
        val fragment = openVoicePage()
        val screen = fragment.requireActivity()
        // No permission was granted in this test, so the mic shows the tip.
        fragment.binding!!.ivMic.performClick()
        StartApp.idle()
        val tip = fragment.permissionDialog!!
        assertTrue(tip.isShowing)
        assertEquals(screen.getString(R.string.ts_record_perm_info), tip.binding!!.thirdText.text.toString())
        // firstText is the tip's cancel.
        tip.binding!!.firstText.performClick()
        assertTrue(!tip.isShowing)
    }

    /**
     * Installs from unknown sources, and writing system settings, asked for on the voice page: the
     * app's settings page for each opens; back without allowing, the request reports it denied;
     * allowed there, the request succeeds.
     */
    @Test
    fun specialPermissionsAreAskedForOnTheirSettingsPages() {
        val fragment = openVoicePage()
        val screen = fragment.requireActivity()
        val appOps = shadowOf(screen.getSystemService(AppOpsManager::class.java))
        // Each Triple holds a permission, the settings action its request must open, and a setter
        // that allows or denies it.
        val pages = listOf(
            Triple(Manifest.permission.REQUEST_INSTALL_PACKAGES, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) { allowed: Boolean ->
                shadowOf(screen.packageManager).setCanRequestPackageInstalls(allowed)
            },
            Triple(Manifest.permission.WRITE_SETTINGS, Settings.ACTION_MANAGE_WRITE_SETTINGS) { allowed: Boolean ->
                appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), screen.packageName,
                    if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
            })
        for ((permission, page, allow) in pages) {
            val results = ArrayList<Pair<Boolean, List<String>>>()
            // Two rounds each: in round 0 the permission stays denied, and in round 1 it is
            // allowed on the settings page.
            repeat(2) { allowed ->
                allow(false)
                PermissionBuilder(fragment).buildRequestFor(permission)
                    .request { all, _, denied -> results.add(all to denied) }
                StartApp.idle()
                val settings = shadowOf(screen).nextStartedActivityForResult
                assertEquals(page, settings?.intent?.action)
                allow(allowed == 1)
                // Both rounds return RESULT_CANCELED, so the reported outcome comes from the
                // permission state alone.
                shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
                StartApp.idle()
            }
            // Expected: denied with the permission listed, then granted with nothing denied.
            assertEquals(listOf(false to listOf(permission), true to emptyList<String>()), results)
        }
    }
}
