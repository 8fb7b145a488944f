package com.norvavel.translate

import android.util.Log

/**
 * A camera that can't be opened (none on the device, or no permission) leaves the preview empty;
 * the gallery button still works, so the failure is only logged.
 */
object CameraSetupErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("CameraTranslation", "camera setup failed", error)
    }
}
