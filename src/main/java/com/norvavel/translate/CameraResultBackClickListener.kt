package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultBackClickListener(private val activity: CameraResultActivity) : Function1<View, Unit> {
    /**
     * A tap on the source language label opens the source language picker.
     */
    override fun invoke(it: View) {
        activity.showSourceLanguagePicker()
    }
}
