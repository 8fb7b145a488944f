/*
 * Click handler that ignores the clicked view and asks the fragment to show its guide as default.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraStartClick(
    private val fragment: CameraTranslationFragment
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        fragment.showGuideIfNeeded(isDefault = true)
    }
}
