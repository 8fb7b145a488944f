/*
 * Invoked with a captured photo's path, it logs a camera success analytics event tagged
 * entry=single, then passes the path to the fragment's image editor.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

internal class CameraPhotoCallback(
    private val fragment: CameraTranslationFragment
) : (String) -> Unit {
    override fun invoke(path: String) {
        val bundle = Bundle().apply {
            putString("entry", "single")
        }
        AnalyticsTracker2.reportEventWithBundle(
            AppContextHolder.appContext,
            "photo_translation_camera_success",
            bundle
        )
        fragment.openImageEditor(path)
        // Skipped when the fragment has no activity.
        fragment.activity?.overridePendingTransition(2130772017, 2130772016)
    }
}
