/*
 * Reports a camera translation success analytics event tagged with entry "multiple", then empties
 * the view model's language list and hides the fragment's overlay.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class ConfirmCallback(
    private val fragment: CameraTranslationFragment
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("entry", "multiple")
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.context,
            "photo_translation_camera_success",
            bundle
        )
        fragment.cameraViewModel?.languageList?.clear()
        CameraTranslationFragment.setOverlayVisible(fragment, false)
    }
}
