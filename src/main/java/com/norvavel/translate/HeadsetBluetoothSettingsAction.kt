/*
 * Click handler that marks the headset fragment as connected, then opens the system Bluetooth
 * settings screen.
 */
package com.norvavel.translate

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetBluetoothSettingsAction(private val fragment: HeadsetConnectFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // Set before launching, so the flag is true even when the context is null and nothing
        // starts.
        fragment.connected = true
        val intent = Intent()
        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        fragment.context?.startActivity(intent)
    }
}
