/*
 * Runs as a no-argument callback that asks the activity's viewModel2 to copy the original text.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultCloseAction(private val activity: CameraResultActivity) : Function0<Unit> {
    override fun invoke() {
        // Copies the recognised text.
        activity.viewModel2.copyOriginalText(activity)
    }
}
