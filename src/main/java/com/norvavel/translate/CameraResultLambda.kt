/*
 * Receives the image translation result for the camera result screen and shows it in the photo
 * view. A translated image, when present, is shown first, and a throttled click toggles between it
 * and the original. Without one, the original is shown and clicks do nothing.
 */
package com.norvavel.translate

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

/**
 * 处理图像结果
 */
class CameraResultLambda(
    private val thisRef: CameraResultActivity
) : Function1<Result<CameraTranslation?>?, Unit> {
    override fun invoke(data: Result<CameraTranslation?>?) {
        // A null result is ignored silently, with no toast.
        if (data == null) {
            return
        }
        val result: CameraTranslation? = data.getOrNull()
        val photoView: PhotoView? =
            thisRef.binding?.photoBinding?.photoView

        if (data.isSuccess && result != null && photoView != null) {

            val originalImage = result.originalImage
            val translationImage = result.translationImage
            val currentTranslationImage = translationImage ?: originalImage

            Glide.with(photoView).load(currentTranslationImage).into(photoView)


            if (translationImage == null) {
                setThrottledClickListener(photoView, EmptyViewConsumer)
            } else {
                // The tag is reset to false before the toggle action for the new image pair is
                // attached.
                photoView.tag = false
                setThrottledClickListener(
                    photoView,
                    PhotoToggleImageAction(
                        photoView,
                        translationImage,  //翻译后的图片地址
                        originalImage
                    )
                )
            }

        } else {
            // A failed result, a null translation or a missing photo view all end here.
            ToastUtil.showToastResourceOffset(R.string.string_something_error)
        }
    }
}
