/*
 * Renders a delivered capture result on the compare screen. A failed Result, or a successful one
 * holding null, shows a failure toast. A translation with regions is loaded as a bitmap into the
 * photo view through a RegionsBitmapTarget, and its regions go to the activity's region adapter. A
 * translation without regions is loaded straight into the plain image view.
 */
package com.norvavel.translate

import com.bumptech.glide.Glide
import com.raltevo.simple.R
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

/**
 * 负责处理拍摄结果的回调（invoke），渲染图片和区域覆盖层，失败时提示。
 */
class CompareResultHandler(private val activity: CompareResultActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The generic part of this cast is unchecked, but a non-null value that is not a Result
        // still throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val result = value as Result<CameraTranslation?>?
        if (result == null) return
        val translation = result.getOrNull()
        if (!result.isSuccess || translation == null) {
            ToastUtil.showToastResourceOffset(R.string.translate_failed)
        } else if (translation.regions != null) {
            CompareResultActivity.DEFAULT_POSITION
            val binding = activity.binding
            if (binding != null) {
                val photoView = binding.photoView
                if (photoView != null) {
                    val request = Glide.with(photoView).asBitmap().load(translation.originalImage)
                    request.into(RegionsBitmapTarget(photoView, translation))
                }
            }
            // The adapter gets the regions even when the binding or photo view is absent, so the
            // list can fill without the image.
            val value = activity.regionAdapter
            val regions = translation.regions!!
            value.setRegions(regions)
        } else {
            CompareResultActivity.DEFAULT_POSITION
            val binding = activity.binding
            if (binding != null) {
                val imageView = binding.imageView
                if (imageView != null) {
                    Glide.with(imageView).load(translation.originalImage).into(imageView)
                }
            }
        }
    }
}
