/*
 * Click handler that swaps the source and target languages on the camera result screen. It then
 * refreshes both labels, copies the new language codes into the camera translation and restarts
 * translation.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultLanguageSetter(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.swapLanguages()
        // The labels read the secondary states, while the codes below read sourceState and
        // targetState.
        activity.binding?.sourceLanguageText?.setText(activity.viewModel.secondarySourceState.sourceLanguageName)
        activity.binding?.targetLanguageText?.setText(activity.viewModel.secondaryTargetState.targetLanguageName)
        activity.viewModel2.cameraTranslation.sourceLanguage = activity.viewModel.sourceState.sourceLanguageCode
        activity.viewModel2.cameraTranslation.targetLanguage = activity.viewModel.targetState.targetLanguageCode
        activity.viewModel2.startTranslation()
    }
}
