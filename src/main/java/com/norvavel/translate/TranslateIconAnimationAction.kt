/*
 * When invoked with true, shows the given image view, then shrinks the fragment's preview image to
 * a square of DisplayUtils.dpToPx(40f) pixels. At the same time it moves the image toward the
 * anchor view's window position, over 300 ms at a linear rate. ImageAnimationListener, built with
 * the preview image, the fragment and the text, receives the callbacks. Invoking with false does
 * nothing, and nothing animates when the preview image is absent.
 */
package com.norvavel.translate

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import java.math.BigDecimal

class TranslateIconAnimationAction(

    private val imageView: AppCompatImageView,

    private val fragment: CameraTranslationFragment,
    private val text: String
) : (Boolean) -> Unit {
    override fun invoke(isShowing: Boolean) {
        if (isShowing) {
            imageView.visibility = View.VISIBLE
            val moveIcon = CameraTranslationFragment.INITIAL_STATE
            // This imageView shadows the constructor's: the animation runs on the preview image,
            // not on the view made visible above.
            fragment.binding?.preview?.previewImage?.let { imageView ->
                val imageSize = DisplayUtils.dpToPx(40f)
                val animationSet = AnimationSet(true).apply {
                    val previewImageWidth = imageView.width
                    val previewImageHeight = imageView.height

                    // Per-axis factor that scales the preview to imageSize pixels, rounded to 4
                    // places: 120 over a 600 px width gives 0.2000. A width or height of zero
                    // makes divide throw ArithmeticException.
                    val targetScalePixelX = BigDecimal(imageSize).divide(BigDecimal(previewImageWidth), 4, java.math.RoundingMode.HALF_UP).toFloat()
                    val targetScalePixelY = BigDecimal(imageSize).divide(BigDecimal(previewImageHeight), 4, java.math.RoundingMode.HALF_UP).toFloat()
                    // 缩放动画
                    val scaleAnimation = ScaleAnimation(1f, targetScalePixelX, 1f, targetScalePixelY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    val vector = IntArray(2)
                    fragment.binding?.preview?.anchorView?.getLocationInWindow(vector)
                    // Scaling happens about the center, so the shrunk image's top-left sits at
                    // half the leftover space: width 600 and size 120 give 240.
                    val originX = (previewImageWidth - imageSize) / 2
                    val originY = (previewImageHeight - imageSize) / 2

                    val currentY = originY + imageView.top
                    // Distance from that point to the anchor's window location: an anchor at x=30
                    // gives 30-240=-210. If there is no anchor view, the array stays at zero.
                    val offsetX = vector[0] - originX
                    val offsetY = vector[1] - currentY

                    // 位移动画
                    val trans = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, offsetX.toFloat(), Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, offsetY.toFloat())

                    addAnimation(scaleAnimation)
                    addAnimation(trans)

                    interpolator = LinearInterpolator()
                    duration = 300L
                }
                imageView.startAnimation(animationSet)
                animationSet.setAnimationListener(ImageAnimationListener(imageView, fragment, text))
            }
        }
    }
}
