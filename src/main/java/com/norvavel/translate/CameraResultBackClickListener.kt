package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import kotlin.jvm.functions.Function1

class CameraResultBackClickListener(private val activity: CameraResultActivity) : Function1<View, Unit> {
    /**
     * Back click returns the camera result screen to its initial state.
     */
    override fun invoke(it: View) {
        activity.resetToInitialState()
    }
}
