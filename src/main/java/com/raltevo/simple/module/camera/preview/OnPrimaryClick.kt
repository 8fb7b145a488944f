package com.raltevo.simple.module.camera.preview

import android.view.View

/**
 * Click handler that sends [CameraPreviewAction.SwapAction] to the camera view model.
 */
class OnPrimaryClick(private val fragment: CameraTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no camera view model the click is dropped and nothing happens.
        fragment.cameraViewModel?.handleAction(CameraPreviewAction.SwapAction)
    }
}
