/*
 * Turns the user's crop of a camera image into an image path and opens a result screen with it.
 * run first sends users who have neither free translation nor VIP to the subscription screen. It
 * then reuses the original path when the corners are untouched and nothing is rotated, or else has
 * the nested saver write a cropped PNG on the IO dispatcher.
 */
package com.raltevo.simple.module.camera.result

import android.graphics.Bitmap
import android.graphics.Point
import com.norvavel.translate.AppCoroutineUtils
import com.norvavel.translate.AppDispatchers
import com.norvavel.translate.CameraFileHelper
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.VipHelper
import com.raltevo.simple.module.camera.ConstrainedCropImageView
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import java.io.FileOutputStream
import kotlin.math.abs
import me.pqpo.smartcropperlib.SmartCropper
import me.pqpo.smartcropperlib.view.CropImageView

class CropResultCoroutine(
    private val view: ConstrainedCropImageView,
    private val activity: CropImageActivity,
    private val imagePath: String?,
    private val transMode: Int
) {

    suspend fun run() {
        if (!TextLanguageManager.instance.canUseFreeTranslation() && !LoginHelper.isVip()) {
            VipHelper.startVipOrSubActivity(activity, "camera_translator")
            return
        }

        // A missing drawable gives 0 for both sides, so every reference corner then sits at the
        // origin.
        val w = view.drawable?.intrinsicWidth ?: 0
        val h = view.drawable?.intrinsicHeight ?: 0
        // Reference corners are listed top-left, top-right, bottom-right, bottom-left, and each
        // crop point is compared with the entry at the same index.
        val allPoint = arrayOf(
            Point(0, 0),
            Point(w, 0),
            Point(w, h),
            Point(0, h)
        )
        // The crop counts as changed once any corner is more than 5 px away from the image corner
        var hasChanged = false
        // A null cropPoints leaves hasChanged false. Example: a corner at (0, 6) against (0, 0)
        // differs by 6, which is more than 5, so the crop counts as changed.
        view.cropPoints?.let { points ->
            for (i in points.indices) {
                if (abs(points[i].x - allPoint[i].x) > 5 ||
                    abs(points[i].y - allPoint[i].y) > 5
                ) {
                    hasChanged = true
                    break
                }
            }
        }
        // Any nonzero rotation also takes the saver path, even with untouched corners.
        val cropImgPath = if (!hasChanged &&
            activity.viewModel.rotation == 0
        ) {
            imagePath
        } else {
            val saver = CropBitmapSaver(view, activity)
            AppCoroutineUtils.withContextCompat({ saver.save() }, AppDispatchers.IO)
        }
        // A null path from either branch ends the run without opening a screen.
        cropImgPath ?: return
        // Mode 2 opens the compare screen; every other mode opens the direct result screen and
        // passes the mode along.
        if (transMode == 2) {
            CompareResultActivity.start(activity, cropImgPath)
        } else {
            CameraResultActivity.start(activity, cropImgPath, transMode)
        }
    }

    private class CropBitmapSaver(
        private val view: ConstrainedCropImageView,
        private val activity: CropImageActivity
    ) {

        /**
         * Returns null when no corrected bitmap is produced or no camera file can be created; the
         * file name carries the current time in milliseconds.
         */
        fun save(): String? {
            val mDistortionPoints = view.a_7
            var fixBitmap: Bitmap? = null
            if (CropImageView.e(mDistortionPoints)) {
                fixBitmap = view.bitmap?.let { originBitmap ->
                    SmartCropper.a(originBitmap, mDistortionPoints)
                }
            }
            fixBitmap ?: return null
            val file = CameraFileHelper.createCameraFile(
                activity, "camera_crop_${System.currentTimeMillis()}"
            )
            if (file != null) {
                FileOutputStream(file).use {
                    fixBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            return file?.absolutePath
        }
    }

}
