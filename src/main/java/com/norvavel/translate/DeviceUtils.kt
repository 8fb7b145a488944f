package com.norvavel.translate

import android.content.Context

// The OAID callbacks that MultiPurposeListener hands the id to.
typealias GetOaidCallback = OaidCallback2

/**
 * Device helpers (written for this build from their callers).
 */
object DeviceUtils {
    /**
     * Queues the callback and asks RomUtils (the OAID supplier of the device's maker) for the id;
     * MultiPurposeListener hands the answer, null when there is none, to every queued callback.
     */
    @JvmStatic
    fun getOaid(context: Context, callback: GetOaidCallback) {
        synchronized(RomUtils.lock) { RomUtils.callbacks.add(callback) }
        RomUtils.fetchOaid(context, MultiPurposeListener(context, 1))
    }
}
