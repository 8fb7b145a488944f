/*
 * Close-button click handler: with permission granted it hands off to the fragment's dialog check,
 * otherwise it ends the hosting activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraCloseClickAction(private val fragment: CameraTranslationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        if (fragment.isPermissionGranted()) {
            CameraTranslationFragment.showDialogIfNeeded(fragment)
        } else {
            // activity is null once detached, so the click then does nothing.
            fragment.activity?.finish()
        }
    }
}
