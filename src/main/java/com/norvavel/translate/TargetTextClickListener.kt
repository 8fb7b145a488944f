package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

/** A tap on the target language label opens the target language picker. */
class TargetTextClickListener(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showTargetLanguagePicker()
    }
}
