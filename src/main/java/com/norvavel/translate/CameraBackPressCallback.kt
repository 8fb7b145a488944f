/*
 * Back-press callback for the camera translation screen, enabled from the moment it is created.
 */
package com.norvavel.translate

import androidx.activity.OnBackPressedCallback
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraBackPressCallback(
    val fragment: CameraTranslationFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // With permission granted, the back press goes to showDialogIfNeeded; otherwise the host
        // activity finishes, or nothing happens when the fragment has no activity.
        if (fragment.isPermissionGranted()) {
            CameraTranslationFragment.showDialogIfNeeded(fragment)
        }else{
            fragment.activity?.finish()
        }

    }
}
