/*
 * Hands the fragment's host activity and a fixed feature label to LoginHelper.requireLoginSimple
 * each time it is invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

//拍照翻译
class CameraTitleToast(private val fragment: CameraTranslationFragment) : () -> Unit {
    override fun invoke() {
        LoginHelper.requireLoginSimple(fragment.requireActivity(), "拍照翻译")
    }
}
