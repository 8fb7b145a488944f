/*
 * Callback for a new camera image path: it records the path in the view model's list and loads it
 * into the preview image with Glide.
 */
package com.norvavel.translate

import android.view.View
import com.bumptech.glide.Glide
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

// 简单的 Lambda 实现，用来处理新图片的回调
class LoadCameraImageLambda(
    private val fragment: CameraTranslationFragment,
    private val view: View
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        fragment.cameraViewModel?.let { cameraVideoData ->
            if (cameraVideoData.languageList.size < 20) {
                // The list accepts paths only while it holds fewer than 20, so later paths are not
                // recorded but are still shown.
                cameraVideoData.languageList.add(path)
            }
        }

        fragment.binding?.preview?.previewImage?.let { previewImage ->
            Glide.with(view.context)
                .load(path)
                .centerCrop()
                .listener(ImageLoadResultListener(TranslateIconAnimationAction(previewImage, fragment, path)))
                .into(previewImage)
        }
    }
}
