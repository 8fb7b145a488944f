/*
 * Reacts to Bluetooth link and SCO audio broadcasts by updating a shared BluetoothHeadsetState and
 * telling its asrHandler when headset audio becomes usable or is lost. An ACL connect from a
 * headset-class device puts the AudioManager into communication mode, marks the headset connected
 * and starts the SCO timer. An ACL disconnect resets the state. SCO state updates then decide
 * whether the handler hears of a connect or a disconnect, with scoPending holding back disconnects
 * while a SCO connection is still pending.
 */
package com.norvavel.translate

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class BluetoothAudioReceiver(private val controller: BluetoothHeadsetState) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast with a null action ends handling at once, and actions not listed below fall
        // through with no effect.
        when (intent.action ?: return) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceClass = device.bluetoothClass?.deviceClass
                // Only hands-free, wearable-headset and headphones classes count as a headset. A
                // device with no bluetoothClass gives null here, matches none of them and is
                // ignored.
                if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE
                    || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                    || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES) {
                    // Switch audio mode to MODE_IN_COMMUNICATION
                    controller.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    controller.headsetConnected = true
                    controller.scoTimer.start()
                    controller.asrHandler.stopBluetoothStreamIn()
                }
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                // The shared state is reset before the ASR handler is told that Bluetooth audio is
                // gone.
                controller.reset()
                controller.asrHandler.onBluetoothAudioDisconnected()
            }
            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                // A missing state extra falls back to -1, which matches neither branch, so that
                // broadcast changes nothing.
                when (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                        // A connect that arrives while scoPending is set first resets the state
                        // and clears the flag. Either way the handler is then notified.
                        if (controller.scoPending) {
                            controller.reset()
                            controller.scoPending = false
                        }
                        // Bluetooth audio connected
                        controller.asrHandler.onBluetoothAudioConnected()
                    }
                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        // While scoPending is true, a disconnect report is dropped entirely, with
                        // no SCO stop and no notification.
                        if (controller.scoPending) {
                            return
                        }
                        // Bluetooth audio disconnected
                        if (controller.audioManager.isBluetoothScoOn) {
                            // runCatching swallows any exception from stopBluetoothSco, so the
                            // disconnect notification below still runs.
                            runCatching {
                                controller.audioManager.stopBluetoothSco()
                            }
                        }
                        controller.asrHandler.onBluetoothAudioDisconnected()
                    }
                }
            }
        }
    }
}
