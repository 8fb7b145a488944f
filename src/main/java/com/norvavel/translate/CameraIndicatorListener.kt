/*
 * Handles clicks on the camera indicator by checking the fragment's camera view model. A selected
 * click on a ready model also shows the fragment's dialog when needed.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.widget.CameraIndicator

class CameraIndicatorListener(
    private val fragment: CameraTranslationFragment
) : CameraIndicator.OnIndicatorClickListener {
    override fun onIndicatorClick(isSelected: Boolean): Boolean {
        val viewModel = fragment.cameraViewModel
        val ready = viewModel?.isReady() == true
        if (ready && isSelected) {
            CameraTranslationFragment.showDialogIfNeeded(fragment)
        }
        // A null view model counts as not ready, so the result is false in that case.
        return ready
    }
}
