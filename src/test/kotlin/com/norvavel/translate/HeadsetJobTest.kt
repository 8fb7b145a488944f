package com.norvavel.translate

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Parcel
import android.view.View
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.headset.HeadsetConnectFragment
import com.raltevo.simple.module.headset.HeadsetTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Job 11, headset translation: home tile -> headset page -> its connect screen, which follows the
 * Bluetooth headset (the host's Bluetooth is Robolectric's: the test connects a headset-class device).
 */
@RunWith(RobolectricTestRunner::class)
class HeadsetJobTest {
    @Test
    fun headsetPageFollowsTheHeadsetConnection() {
        val main = StartApp.launchMain().get()
        val app = RuntimeEnvironment.getApplication()

        main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.swapLanguageContainer.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(HeadsetTranslateActivity::class.java.name, intent.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // The page primes the media session with a player it starts without a source: Robolectric's
        // player needs one to start, so each new player gets a short silent one.
        val silence = DataSource.toDataSource("headset-route")
        ShadowMediaPlayer.addMediaInfo(silence, ShadowMediaPlayer.MediaInfo(1, 0))
        ShadowMediaPlayer.setCreateListener { _, player -> player.doSetDataSource(silence); player.setState(ShadowMediaPlayer.State.PREPARED) }
        val page = Robolectric.buildActivity(HeadsetTranslateActivity::class.java, intent).setup().get()
        StartApp.idle()
        val connect = page.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<HeadsetConnectFragment>().single()
        val binding = connect.binding!!
        assertTrue(binding.connectTipsLayout.visibility == View.VISIBLE)

        // A wearable headset connects.
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        shadowOf(device).setName("Buds")
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        StartApp.idle()
        assertTrue(connect.connected)
        assertEquals(View.VISIBLE, binding.connectedLayout.visibility)
        assertEquals(app.getString(R.string.connected), binding.connectTipsTitle.text.toString())

        // It goes away again.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        StartApp.idle()
        assertTrue(!connect.connected)
        assertEquals(View.VISIBLE, binding.connectTipsLayout.visibility)
    }
}
