/*
 * Click handler that swaps a PhotoView between two image URLs. The view's tag records which URL is
 * showing: true loads primaryUrl, and anything else, including an unset tag, loads secondaryUrl.
 * The tag is then flipped.
 */
package com.norvavel.translate

import android.graphics.Matrix
import android.view.View
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

internal class PhotoToggleImageAction(
    private val photoView: PhotoView,
    private val primaryUrl: String,
    private val secondaryUrl: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Keep the current zoom and pan across the image swap
        val matrix = Matrix().apply {
            set(photoView.a_4.c_4)
        }
        val isOriginal = photoView.tag == true
        Glide.with(photoView)
            .load(if (isOriginal) primaryUrl else secondaryUrl)
            .into(photoView)
        photoView.tag = !isOriginal
        photoView.a_4.g(matrix)
    }
}
