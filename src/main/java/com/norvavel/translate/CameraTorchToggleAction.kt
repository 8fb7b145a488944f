package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

internal class CameraTorchToggleAction(
    private val fragment: CameraTranslationFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // This flips the flag. The icon and the torch are both derived from the new value, so they
        // stay consistent.
        fragment.torchOn = !fragment.torchOn
        val iconRes = if (!fragment.torchOn) {
            R.drawable.ic_camera_flash_linear_off
        } else {
            R.drawable.ic_camera_flash_linear_on
        }
        fragment.binding?.torchIcon?.setImageResource(iconRes)
        // With no bound camera, only the icon changes.
        fragment.camera?.cameraControl?.enableTorch(fragment.torchOn)
    }
}
