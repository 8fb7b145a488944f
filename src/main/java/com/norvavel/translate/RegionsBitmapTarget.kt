/*
 * A Glide target that shows the loaded photo bitmap in the regions view. It then copies the
 * translation's text regions, text angle and image size onto that view and redraws it. When the
 * load is cleared, the view shows the given drawable instead.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.result.compare.RegionsPhotoView

class RegionsBitmapTarget(
    val regionsView: RegionsPhotoView,
    val translation: CameraTranslation
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        regionsView.setImageBitmap(resource)
        // If any of the four translation fields is null, this throws after the bitmap is already
        // shown.
        val regions = translation.regions!!.map { it.region }
        val textAngle = translation.textAngle!!
        val imageWidth = translation.imageWidth!!
        val imageHeight = translation.imageHeight!!
        val regionList = regionsView.regions
        regionList.clear()
        regionList.addAll(regions)
        regionsView.rotationDegrees = textAngle
        regionsView.viewWidth = imageWidth
        regionsView.viewHeight = imageHeight
        // Drops any earlier selection, which could refer to the replaced regions.
        regionsView.selectedRegion = null
        regionsView.invalidate()
    }

    override fun onLoadCleared(drawable: Drawable?) {
        regionsView.setImageDrawable(drawable)
    }
}
