package com.raltevo.simple.module.camera.preview

import android.view.View

/**
 * Click handler that sends [CameraPreviewAction.TargetSelectAction] to the camera view model.
 */
class OnTertiaryClick(private val fragment: CameraTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no camera view model the click is dropped and nothing happens.
        fragment.cameraViewModel?.handleAction(CameraPreviewAction.TargetSelectAction)
    }
}
