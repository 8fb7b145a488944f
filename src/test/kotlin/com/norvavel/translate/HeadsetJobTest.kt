/*
 * Each test walks from the main screen into the headset page under Robolectric. Before the page is
 * built, it grants permissions and stores a mode's language. It gives new media players a playable
 * source, connects a headset by an ACL broadcast, signs in and clicks into a mode. The test then
 * advances the main looper clock until recognition, translation, the kept database row, playback
 * or quota usage appears. Shared process state (the user flow, the free count, the microphone
 * source, built pages) is restored in the @After step. Order matters: permissions and languages
 * before headsetPage, sign-in before the mode click, speak before the microphone press.
 */
package com.norvavel.translate

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.raltevo.simple.StartApp
import com.raltevo.simple.StartApp.Companion.speak
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.module.headset.HeadsetConnectFragment
import com.raltevo.simple.module.headset.HeadsetTranslateActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import com.raltevo.simple.module.headset.receiver.HeadsetMediaButtonReceiver
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment
import com.tools.pay.PaySdk
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Headset translation: home tile -> headset page -> its connect screen, which follows the
 * Bluetooth headset (the host's Bluetooth is Robolectric's: the test connects a headset-class device),
 * and from there the output, touch and free modes. The microphone is Robolectric's AudioRecord fed a
 * tone; the speech engine is the stand-in in stubs/com/microsoft (heard seconds, a WAV tone per text).
 */
@RunWith(RobolectricTestRunner::class)
class HeadsetJobTest {
    /**
     * Captured when the test instance is created, so reset can put back whatever user signIn
     * replaced.
     */
    private val signedOut = PaySdk.userFlow.value
    /**
     * Every page controller headsetPage builds is kept here so reset can take each one through its
     * lifecycle end.
     */
    private val pages = mutableListOf<ActivityController<HeadsetTranslateActivity>>()

    /** A new install's free count (a process-wide singleton: -1 reads it again from the app's preferences). */
    @Before
    fun freshInstall() {
        TextLanguageManager.instance.freeUsedCount = -1
    }

    /** Leaves the headset page as the user does: its Bluetooth manager is a singleton that outlives a test's app. */
    @After
    fun reset() {
        // Pause, stop and destroy run in the order Android uses when a user leaves a screen, and
        // idle afterwards lets work posted during teardown run.
        pages.forEach { it.pause().stop().destroy() }
        StartApp.idle()
        // Clears the tone fed to the microphone so a later test starts silent.
        ShadowAudioRecord.clearSource()
        PaySdk.userFlow.value = signedOut
        TextLanguageManager.instance.freeUsedCount = -1
    }

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Main screen -> headset tile -> the headset page, Bluetooth allowed; a wearable headset connects when [connect]. */
    private fun headsetPage(connect: Boolean): HeadsetTranslateActivity {
        val main = StartApp.launchMain().get()
        // The click on the home text fragment's swap container is what starts the headset page;
        // single() fails unless exactly one such fragment exists.
        main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.swapLanguageContainer.performClick()
        // nextStartedActivity consumes the intent, and the page is built from that same intent so
        // its extras reach the activity.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(HeadsetTranslateActivity::class.java.name, intent.component!!.className)

        // Granted before the page is set up so it finds Bluetooth allowed from its first lifecycle
        // step.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // The page primes the media session with a player it starts without a source: Robolectric's
        // player needs one to start, so each new player gets a short silent one; files play as given.
        val silence = DataSource.toDataSource("headset-route")
        // The silent source is 1 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(silence, ShadowMediaPlayer.MediaInfo(1, 0))
        // Each new player is given the silent source and set to PREPARED, a state in which start()
        // is allowed.
        ShadowMediaPlayer.setCreateListener { _, player -> player.doSetDataSource(silence); player.setState(ShadowMediaPlayer.State.PREPARED) }
        // Any other source, such as a synthesized file, reports 2000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // setup() runs the activity through create, start and resume; the controller joins pages
        // before the activity is taken out.
        val page = Robolectric.buildActivity(HeadsetTranslateActivity::class.java, intent).setup().also { pages += it }.get()
        StartApp.idle()
        if (connect) {
            val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
            // The parcel carries the device class as one int; setDataPosition(0) rewinds it so
            // createFromParcel reads that int back.
            val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET); setDataPosition(0) }
            shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
            shadowOf(device).setName("Buds")
            // The connection arrives as the system's ACL_CONNECTED broadcast with the device as
            // its extra, and idle then lets the page handle it.
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
            StartApp.idle()
        }
        return page
    }

    /**
     * The page has one NavHostFragment, and the mode screens live in its child fragment manager.
     */
    private fun nav(page: HeadsetTranslateActivity) = page.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun connectScreen(page: HeadsetTranslateActivity) =
        nav(page).childFragmentManager.fragments.filterIsInstance<HeadsetConnectFragment>().single()

    /**
     * The reified type lets filterIsInstance pick out the mode's fragment. The destination is
     * checked first, so a wrong navigation fails on the id instead of on a missing fragment.
     */
    private inline fun <reified F : Fragment> mode(page: HeadsetTranslateActivity, destination: Int): F {
        StartApp.idle()
        assertEquals(destination, nav(page).navController.currentDestination!!.id)
        return nav(page).childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Signed in (test code only: the login gate of the job stays in force for the app). */
    private fun signIn() {
        // Keeps the existing user, or creates one with id "1", and copy() changes only the
        // third-party payment id.
        PaySdk.userFlow.value = (PaySdk.userFlow.value ?: com.tools.pay.entity.User(id = "1")).copy(paymentThirdPlatformUserId = "wx_test")
    }

    /** Runs the main thread and its clock (the modes' auto end and delayed playback are timers) until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

    /**
     * Each of up to 400 rounds advances the main looper's clock by 100 ms, so timers up to 40 s
     * can fire. The 20 ms real sleep lets other threads move on between checks.
     */
    private fun waitFor(what: () -> String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        // The message is built only on timeout, so it shows state at that moment;
        // peekNextStartedActivity reads the next intent without consuming it.
        throw AssertionError("timed out waiting for ${what()} (last toast: ${ShadowToast.getTextOfLatestToast()}, started: ${shadowOf(app).peekNextStartedActivity()})")
    }

    @Test
    fun headsetPageFollowsTheHeadsetConnection() {
        val page = headsetPage(connect = false)
        val connect = connectScreen(page)
        val binding = connect.binding!!
        // With no headset connected, the connect tips are what the screen shows.
        assertTrue(binding.connectTipsLayout.visibility == View.VISIBLE)

        // A wearable headset connects.
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        shadowOf(device).setName("Buds")
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        StartApp.idle()
        // The connected flag and the connected layout change only after idle lets the page handle
        // the broadcast.
        assertTrue(connect.connected)
        assertEquals(View.VISIBLE, binding.connectedLayout.visibility)
        assertEquals(app.getString(R.string.connected), binding.connectTipsTitle.text.toString())

        // It goes away again.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        StartApp.idle()
        assertTrue(!connect.connected)
        assertEquals(View.VISIBLE, binding.connectTipsLayout.visibility)
    }

    @Test
    fun outputModeTranslatesWhatItHearsKeepsAndSpeaksIt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The user's last languages: Chinese spoken to the phone, English in the headset.
        HeadsetLanguagePreference.getInstance().putString("aissfyg_key_headset_source_current_language", JsonUtils.bean2Json(Language("zh", "Chinese")))
        val page = headsetPage(connect = true)
        // Sign-in has to come before the mode click.
        signIn()
        connectScreen(page).binding!!.connectLayout.performClick()
        val output = mode<HeadsetTranslateModeOutputFragment>(page, R.id.headset_translate_mode_output_fragment)
        // The microphone is pressed only once the recognizer reports ready.
        waitFor("the recognizer") { output.speechHandler.isReady }
        // Remembered so the playback wait can tell the translation's player from any player that
        // already exists.
        val earlierPlayer = AudioPlayer.instance.controller.player

        // Queues 1600 ms of tone for the microphone, which the recognizer reports as "1.6 s of
        // speech".
        speak(1600)
        output.binding!!.micButton.performClick()
        // The recognizer hears 1.6 s; 3 s later auto end translates it.
        waitFor({ "the translation row, recognizing ${output.speechHandler.isRecognizing} mode ${output.viewModel.currentMode.value}" }) { output.sourceAdapter.items.size == 1 }
        val row = output.sourceAdapter.items.single()
        assertTrue(row.srcContent!!.contains("1.6 s of speech"))
        // The translation must be non-blank and differ from the heard text.
        assertTrue(row.dstContent!!.isNotBlank() && row.dstContent != row.srcContent)
        // Output mode keeps its rows in its own table, and exactly one row is kept for one
        // utterance.
        val kept = AppDatabase.getDatabase(app).headsetTransModeOutputDao().getAll().single()
        assertEquals(row.dstContent, kept.dstContent)

        // One second later the translation is spoken: synthesized by the engine, played from its file.
        waitFor("the playback") { AudioPlayer.instance.controller.player?.takeIf { it !== earlierPlayer }?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        // Each synthesis is recorded as a (text, voice) pair, and the last one belongs to this
        // translation.
        val (text, voice) = SpeechSynthesizer.spoken.last()
        assertEquals(row.dstContent, text)
        // The voice is the one the mapper gives for the translation's target language code.
        assertEquals(TtsVoiceMapper.instance.getVoice(row.dstCode!!), voice)
        // Listening time is charged to output mode's allowance.
        assertTrue(FeatureTrialManager.getUsedMs(Feature2.HEADSET_OUTPUT) > 0)
    }

    /** Android 13 and later never grant storage to this app: the microphone alone lets output mode hear and translate. */
    @Test
    fun outputModeHearsWithTheMicrophoneAlone() {
        // Only the microphone is granted here.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        HeadsetLanguagePreference.getInstance().putString("aissfyg_key_headset_source_current_language", JsonUtils.bean2Json(Language("zh", "Chinese")))
        val page = headsetPage(connect = true)
        signIn()
        connectScreen(page).binding!!.connectLayout.performClick()
        val output = mode<HeadsetTranslateModeOutputFragment>(page, R.id.headset_translate_mode_output_fragment)
        waitFor("the recognizer") { output.speechHandler.isReady }
        speak(1600)
        output.binding!!.micButton.performClick()
        // Reaching one translated row within the wait is the whole check.
        waitFor("the translation row") { output.sourceAdapter.items.size == 1 }
    }

    @Test
    fun touchModeTranslatesWhatIsSaidWhileTouchedAndKeepsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Touch mode reads its source language from this separate key in KeyValueStore.
        KeyValueStore.getInstance().putString("aissfyg_key_headset_source_current_language_mode_touch", JsonUtils.bean2Json(Language("zh", "Chinese")))
        val page = headsetPage(connect = true)
        signIn()
        connectScreen(page).binding!!.touchModeLayout.performClick()
        val touch = mode<HeadsetTranslateModeTouchFragment>(page, R.id.headset_translate_mode_touch_fragment)
        waitFor("the recognizer") { touch.speechHandler.isReady }

        speak(1600)
        // Tapping the header opens the listening dialog.
        touch.binding!!.headerLayout.performClick()
        waitFor("the listening dialog") { touch.recordDialog != null }
        val dialog = touch.recordDialog!!
        // Confirming only after the heard text appears ensures there is text to translate.
        waitFor("the heard text") { dialog.text.contains("1.6 s") }
        dialog.confirmButton!!.performClick()
        waitFor("the translation row") { touch.adapter.items.size == 1 }
        val row = touch.adapter.items.single()
        assertTrue(row.srcContent!!.contains("1.6 s of speech"))
        assertTrue(row.dstContent!!.isNotBlank() && row.dstContent != row.srcContent)
        // Touch mode keeps its rows in the headset table, not in the output-mode table.
        assertEquals(row.dstContent, AppDatabase.getDatabase(app).headsetTransDao().getAll().single().dstContent)
        assertTrue(FeatureTrialManager.getUsedMs(Feature2.HEADSET_TOUCH) > 0)
    }

    /** With the connect tip on, a headset button press in touch mode plays the tip sound. */
    @Test
    fun touchModeButtonPressPlaysTheTipSound() = pressTheHeadsetButtonInTouchMode(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Android 13 and later never grant storage to this app: the microphone alone lets the press go on. */
    @Test
    fun touchModeButtonPressNeedsTheMicrophoneAlone() = pressTheHeadsetButtonInTouchMode(Manifest.permission.RECORD_AUDIO)

    /**
     * Shared by the two button-press tests, which differ only in the permissions they grant.
     */
    private fun pressTheHeadsetButtonInTouchMode(vararg granted: String) {
        shadowOf(app).grantPermissions(*granted)
        // Turns on the connect tip so a button press plays a sound.
        KeyValueStore.getInstance().putBoolean("aissfyg_key_is_open_connect_tip", true)
        val page = headsetPage(connect = true)
        signIn()
        connectScreen(page).binding!!.touchModeLayout.performClick()
        val touch = mode<HeadsetTranslateModeTouchFragment>(page, R.id.headset_translate_mode_touch_fragment)
        // The tip sound needs tip.mp3 in the files directory, so the press waits for both the file
        // and the recognizer.
        waitFor("the recognizer and the tip file") { touch.speechHandler.isReady && File(app.filesDir, "tip.mp3").exists() }
        // The tip player takes the tip file as its source.
        ShadowMediaPlayer.setCreateListener(null)
        // The receiver is called directly with a HEADSETHOOK key-up event, the intent a headset
        // button press delivers.
        HeadsetMediaButtonReceiver().onReceive(app, Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)))
        // Passes once the router's player has started.
        waitFor("the tip sound") { HeadsetAudioRouter.player?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
    }

    @Test
    fun freeModeTranslatesEachUtteranceAndKeepsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Free mode reads its source language from this key in HeadsetPreferenceManager.
        HeadsetPreferenceManager.getInstance().putString("aissfyg_key_headset_source_current_language_mode_free", JsonUtils.bean2Json(Language("zh", "Chinese")))
        val page = headsetPage(connect = true)
        signIn()
        // The listener row on the connect screen opens free mode.
        connectScreen(page).binding!!.listenerLayout.performClick()
        val free = mode<HeadsetTranslateModeFreeFragment>(page, R.id.headset_translate_mode_free_fragment)
        waitFor("the recognizer") { free.speechController.isReady }

        speak(1600)
        free.binding!!.titleText.performClick()
        // The condition requires a non-blank translation, so a row shown before its translation
        // arrives does not end the wait.
        waitFor({ "the translated utterance, rows ${free.historyAdapter.items.map { it.srcContent + " > " + it.dstContent }} state ${free.playState}" }) { free.historyAdapter.items.singleOrNull()?.dstContent?.isNotBlank() == true }
        val row = free.historyAdapter.items.single()
        assertTrue(row.srcContent!!.contains("1.6 s of speech"))
        assertTrue(row.dstContent != row.srcContent)
        // Free mode keeps its rows in the free-mode history table.
        assertEquals(row.dstContent, AppDatabase.getDatabase(app).headsetTransModeFreeDao().getAll().single().dstContent)
    }

    @Test
    fun aModeWithoutHeadsetOnlyTellsItIsDisconnected() {
        val page = headsetPage(connect = false)
        connectScreen(page).binding!!.listenerLayout.performClick()
        StartApp.idle()
        // Without a headset the navigation stays on the connect screen.
        assertEquals(R.id.headset_connect_fragment, nav(page).navController.currentDestination!!.id)
        // The cast fails the test if the latest dialog is not a MessageDialog.
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
    }

    /** Touch mode -> settings -> detail settings: the auto-stop tip (CustomDialog) opens, and its button closes it. */
    @Test
    fun detailSettingsShowTheAutoStopTip() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = headsetPage(connect = true)
        signIn()
        connectScreen(page).binding!!.touchModeLayout.performClick()
        mode<HeadsetTranslateModeTouchFragment>(page, R.id.headset_translate_mode_touch_fragment).binding!!.avatarImage.performClick()
        StartApp.pastTapThrottle()
        mode<HeadsetSettingsFragment>(page, R.id.headset_translate_settings_fragment).binding!!.leftPanel.performClick()
        StartApp.pastTapThrottle()
        mode<HeadsetSettingsDetailSettingsFragment>(page, R.id.headset_translate_settings_detail_settings_fragment).binding!!.micIcon.performClick()
        // The cast fails the test unless the mic icon opened a CustomDialog.
        val tip = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(tip.isShowing)
        // Clicking the tip's title view dismisses it.
        tip.binding!!.titleView.performClick()
        assertTrue(!tip.isShowing)
    }
}
