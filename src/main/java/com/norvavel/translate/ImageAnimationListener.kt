/*
 * Animation listener that disables the capture button while the animation runs. When the animation
 * ends, it re-enables the button, hides the animating image, shows the overlay with the
 * language-list size and loads the given image URL into the preview.
 */
package com.norvavel.translate

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class ImageAnimationListener(
    private val animImage: AppCompatImageView,
    private val fragment: CameraTranslationFragment,
    private val imageUrl: String
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        fragment.binding?.preview?.captureButton?.isEnabled = false
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding?.preview?.captureButton?.isEnabled = true
        animImage.visibility = View.GONE

        CameraTranslationFragment.setOverlayVisible(fragment, true)

        // If cameraViewModel or its languageList is null, the safe call yields null and the text
        // becomes "null".
        fragment.binding?.preview?.overlayText?.text =
            fragment.cameraViewModel?.languageList?.size.toString()

        // The preview's current drawable serves as the placeholder, so the old picture stays until
        // Glide has loaded the new one.
        fragment.binding?.preview?.previewImage?.let {
            Glide.with(it.context)
                .load(imageUrl)
                .placeholder(it.drawable)
                .into(it)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
