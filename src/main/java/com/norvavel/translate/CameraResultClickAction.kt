package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultClickAction(
    private val activity: CameraResultActivity
) : Function1<View, Unit> {
    /**
     * The clicked view is not used; a tap on the result's text runs the recognition and
     * translation again.
     */
    override fun invoke(view: View) {
        activity.viewModel2.startTranslation()
    }
}
