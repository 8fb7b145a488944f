/*
 * Tracks whether a Bluetooth headset is connected and forwards changes and media-button presses to
 * listeners. It learns the state two ways. The headset profile proxy reports the connected devices
 * when its service connects, and the ACL receiver reacts to per-device connect and disconnect
 * broadcasts, filtered to headset-like device classes. Both paths write headsetConnected and call
 * the single HeadsetStateListener, which reports a disconnection as (false, null). The profile
 * listener and the receiver must be registered with the system before any callbacks arrive, and
 * the companion keeps one process-wide instance.
 */
package com.norvavel.translate

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.RequiresPermission

class BluetoothHeadsetManager {
    /**
     * Set from the profile proxy when its service connects and cleared when it disconnects, so it
     * stays null until the proxy arrives.
     */
    var headset: BluetoothHeadset? = null
    /**
     * Written by both the profile listener and the ACL receiver, so whichever event arrives last
     * decides the value.
     */
    var headsetConnected = false
    var listener: HeadsetStateListener? = null
    /**
     * Notified in insertion order on each media-button broadcast. A listener added twice is called
     * twice, and removing it drops only the first occurrence.
     */
    val mediaButtonListeners = ArrayList<MediaButtonListener>()
    var pendingState: Boolean = false
    /** Whether the ACL receiver and the headset profile proxy are set up (once per manager). */
    var isRegistered = false

    fun addMediaButtonListener(listener: MediaButtonListener) {
        mediaButtonListeners.add(listener)
    }

    fun removeMediaButtonListener(listener: MediaButtonListener) {
        mediaButtonListeners.remove(listener)
    }

    companion object {
        @Volatile
        private var instance: BluetoothHeadsetManager? = null

        fun setInstance(manager: BluetoothHeadsetManager?) {
            instance = manager
        }

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. After
         * setInstance(null), the next call creates a fresh manager.
         */
        fun getInstance(): BluetoothHeadsetManager {
            return instance ?: synchronized(this) {
                instance ?: BluetoothHeadsetManager().also { instance = it }
            }
        }
    }

    /**
     * When the headset profile connects, it caches the proxy and reports the current state once.
     */
    val profileListener = object : BluetoothProfile.ServiceListener {
        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = proxy as BluetoothHeadset
                val connectedDevices = headset?.connectedDevices
                headsetConnected = !connectedDevices.isNullOrEmpty()

                if (headsetConnected) {
                    // Only the first connected device is reported, even when several are
                    // connected.
                    val device = connectedDevices?.get(0)
                    listener?.onHeadsetStateChanged(
                        true, HeadsetDevice(
                            name = device?.name,
                            address = device?.address
                        )
                    )
                } else {
                    listener?.notifyDisconnected()
                }
            }
        }

        // Losing the proxy counts as a disconnect, whatever devices are still linked.
        override fun onServiceDisconnected(profile: Int) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = null
                headsetConnected = false
                listener?.notifyDisconnected()
            }
        }
    }

    val aclReceiver = object : BroadcastReceiver() {
        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or null action returns without doing anything.
            when (intent?.action ?: return) {
                Intent.ACTION_MEDIA_BUTTON -> {
                    // Listeners must not add or remove themselves inside onMediaButton, because
                    // the list is iterated directly.
                    mediaButtonListeners.forEach { it.onMediaButton() }
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (isHeadsetDevice(device)) {
                        headsetConnected = true
                        listener?.onHeadsetStateChanged(
                            true, HeadsetDevice(
                                name = device?.name,
                                address = device?.address
                            )
                        )
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (isHeadsetDevice(device)) {
                        headsetConnected = false
                        listener?.notifyDisconnected()
                    }
                }
            }
        }
    }

    /**
     * Requires a non-null device whose class falls in the audio/video major group, then accepts
     * only headphones, hands-free and wearable headsets. For example, a car audio device in the
     * same major group returns false.
     */
    private fun isHeadsetDevice(device: BluetoothDevice?): Boolean {
        if (device == null) return false
        val deviceClass = device.bluetoothClass ?: return false
        val type = deviceClass.majorDeviceClass
        if (type != BluetoothClass.Device.Major.AUDIO_VIDEO) return false

        return when (device.bluetoothClass?.deviceClass) {
            BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES,
            BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE,
            BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET -> true
            else -> false
        }
    }

    interface MediaButtonListener {
        fun onMediaButton()
    }

    interface HeadsetStateListener {
        fun onHeadsetStateChanged(connected: Boolean, device: HeadsetDevice?)

        /**
         * Lets implementers override only onHeadsetStateChanged, with a disconnect arriving as
         * (false, null).
         */
        fun notifyDisconnected() {
            onHeadsetStateChanged(false, null)
        }
    }
}
