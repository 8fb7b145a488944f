/*
 * Reports a photo translation camera failure event, with entry set to multiple, using the context
 * from AppContextHolder3.
 */
package com.norvavel.translate

import android.os.Bundle

internal object PhotoCameraFailureLogger : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("entry", "multiple")
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.appContext,
            "photo_translation_camera_failure",
            bundle
        )
    }
}
