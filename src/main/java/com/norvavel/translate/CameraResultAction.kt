/*
 * Wraps a CameraResultActivity as a plain () -> Unit, so code expecting a bare callback can run
 * it.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultAction(val activity: CameraResultActivity) : () -> Unit {

    /**
     * Copies the translation.
     */
    override fun invoke() {
        activity.viewModel2.copyTranslatedText(activity)
    }
}
