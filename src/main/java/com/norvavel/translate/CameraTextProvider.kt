/*
 * Supplies a CameraIndicator label by resolving the CameraItem's string resource through the
 * fragment each time the text is read.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.widget.CameraIndicator

class CameraTextProvider(
    private val fragment: CameraTranslationFragment,
    private val item: CameraItem,
) : CameraIndicator.TextProvider {
    override val text: String
        get() = fragment.getString(item.labelResId)
}
