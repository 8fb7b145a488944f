/*
 * Logs the photo_translation_camera_failure analytics event, with entry set to single, through
 * AnalyticsHelper using AppContextHolder3's context.
 */
package com.norvavel.translate

import android.os.Bundle

object LogCameraFailureAction : () -> Unit {
    override fun invoke() {

        val bundle = Bundle()
        bundle.putString("entry", "single")
        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "photo_translation_camera_failure", bundle)

    }
}
