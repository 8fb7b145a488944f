package com.raltevo.simple.module.headset.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import com.norvavel.translate.BluetoothHeadsetManager

/**
 * 耳机按键: a press of the headset's media button (its release) goes to every listener the headset
 * screens registered with BluetoothHeadsetManager.
 */
class HeadsetMediaButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_MEDIA_BUTTON) return
        val event = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        }) ?: return
        if (event.action != KeyEvent.ACTION_UP) return
        BluetoothHeadsetManager.getInstance().mediaButtonListeners.toList().forEach { it.onMediaButton() }
    }
}
