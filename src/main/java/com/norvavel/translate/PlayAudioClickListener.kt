package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

/** The result screen's share button: hands the translation to the system share sheet. */
class PlayAudioClickListener(private val activity: CameraResultActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel2.shareTranslatedText(activity)
    }
}
