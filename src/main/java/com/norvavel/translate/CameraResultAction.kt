package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultAction(val activity: CameraResultActivity) : () -> Unit {

    /**
     * Starts the activity's live view model, passing the activity itself.
     */
    override fun invoke() {
        activity.liveViewModel.start(activity)
    }
}
