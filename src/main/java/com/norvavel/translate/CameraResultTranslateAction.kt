/*
 * When run, launches SaveVideoToGalleryTask in the view model's scope for the current translation
 * image, and does nothing when that image is null.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

internal class CameraResultTranslateAction(
    private val activity: CameraResultActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel2
        viewModel.cameraTranslation.translationImage?.let {
            AppCoroutineUtils.launchCoroutine(viewModel.viewModelScope, block = SaveVideoToGalleryTask(it))
        }
    }
}
