package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultCloseAction(private val activity: CameraResultActivity) : Function0<Unit> {
    override fun invoke() {
        // Closing goes through the result manager, which receives the activity.
        activity.getResultManager().onClose(activity)
    }
}
