/*
 * Forwards a language picked in the target dialog to the camera view model, with whether it came
 * from the recent list.
 */
package com.raltevo.simple.module.camera.preview

import com.norvavel.translate.LanguageSelectDialog
import com.raltevo.simple.bean.Language

class TargetLanguageSelectListener(private val fragment: CameraTranslationFragment) :
    LanguageSelectDialog.LanguageSelectListener {
    override fun onLanguageSelected(language: Language?, isRecentList: Boolean) {
        // A null pick sends nothing.
        language ?: return
        fragment.cameraViewModel?.handleAction(
            CameraPreviewAction.TargetLanguageAfterSelectAction(
                isRecentList,
                language
            )
        )
    }
}
