package com.raltevo.simple.module.camera.preview

import android.view.View

/**
 * Click handler that sends [CameraPreviewAction.SourceSelectAction] to the camera view model.
 */
class OnSecondaryClick(private val fragment: CameraTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no camera view model the click is dropped and nothing happens.
        fragment.cameraViewModel?.handleAction(CameraPreviewAction.SourceSelectAction)
    }
}
