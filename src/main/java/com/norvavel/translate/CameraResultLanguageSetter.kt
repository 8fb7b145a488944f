package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultLanguageSetter(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The swap comes first, so every later read of languagePair sees the new order for both
        // labels and languages.
        activity.viewModel.swapLanguages()
        val t = activity.binding
        t?.sourceLanguageText?.setText(activity.viewModel.secondarySourceState.sourceLanguageName)
        val t2 = activity.binding
        t2?.targetLanguageText?.setText(activity.viewModel.secondaryTargetState.targetLanguageName)
        val cameraTranslation = activity.viewModel2.cameraTranslation
        cameraTranslation.sourceLanguage = activity.viewModel.sourceState.sourceLanguageCode
        val cameraTranslation2 = activity.viewModel2.cameraTranslation
        cameraTranslation2.targetLanguage = activity.viewModel.targetState.targetLanguageCode
        // Translation restarts only after both languages are set.
        activity.viewModel2.startTranslation()
    }
}
