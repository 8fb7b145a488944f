/*
 * Click handler that opens the system Bluetooth settings screen; when the fragment has no context,
 * such as after it is detached, the click does nothing.
 */
package com.norvavel.translate

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment

class OpenBluetoothSettingsClickListener(
    val fragment: HeadsetSettingsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        Intent().apply {
            action = Settings.ACTION_BLUETOOTH_SETTINGS
        }.let {
            fragment.context?.startActivity(it)
        }
    }
}
