package com.raltevo.simple.module.headset

import com.norvavel.translate.HeadsetDevice

/** The headset connection states the connect page shows. */
const val HEADSET_DISCONNECT = 0
const val HEADSET_CONNECTED = 1
const val HEADSET_CONNECT_FAILED = 2

/** The state of the (connected, device) pair the activity posts from the Bluetooth manager. */
val Pair<Boolean, HeadsetDevice?>.headsetConnectStatus: Int
    get() = if (first) HEADSET_CONNECTED else HEADSET_DISCONNECT
