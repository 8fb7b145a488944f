package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultClickAction(
    private val activity: CameraResultActivity
) : Function1<View, Unit> {
    /**
     * The clicked view is not used; handling goes through the activity.
     */
    override fun invoke(view: View) {
        activity.viewModel2.handleClick(activity)
    }
}
