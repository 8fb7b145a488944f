package com.norvavel.translate

import android.media.projection.MediaProjection

/** Reports a projection the system stopped (-4) to the subtitle capture's stop callback. */
class MediaProjectionCallback : MediaProjection.Callback() {
    override fun onStop() {
        if (CallbackRegistry.isCapturing) CallbackRegistry.stopCallback?.invoke(-4)
    }
}
