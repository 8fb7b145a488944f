/*
 * Starts translation analysis with the cutout layout's full bounds and its cutout area.
 */
package com.norvavel.translate

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

/**
 * 按取景框的裁剪区域开始图像分析
 */
class UpdateCropPromptLambda(private val fragment: CameraTranslationFragment, private val analysis: ImageAnalysis) {
	suspend operator fun invoke() {
		// With a null binding the call returns without starting anything.
		val binding = fragment.binding ?: return
		binding.preview.cutoutLayout.run {
			// The rect is in the layout's own coordinates, so a 1080x1500 layout gives Rect(0, 0,
			// 1080, 1500).
			val viewRect = Rect(0, 0, width, height)
			val cropArea = getCutoutArea()
			fragment.getTranslateViewModel().startTranslate(analysis, viewRect, cropArea)
		}
	}
}
