package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultLanguageSetter(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The swap comes first, so every later read of languagePair sees the new order for both
        // labels and languages.
        activity.languagePair().swap()
        val t = activity.binding
        t?.sourceLanguageText?.setText(activity.languagePair().sourceItem.displayName)
        val t2 = activity.binding
        t2?.targetLanguageText?.setText(activity.languagePair().targetItem.label)
        val cameraTranslation = activity.getViewModel2().cameraTranslation
        cameraTranslation.setSourceLanguage(activity.languagePair().sourceLanguage.languageCode)
        val cameraTranslation2 = activity.getViewModel2().cameraTranslation
        cameraTranslation2.setTargetLanguage(activity.languagePair().targetLanguage.code)
        // Translation restarts only after both languages are set.
        activity.getViewModel2().startTranslation()
    }
}
