/*
 * Sends the smeared bitmap on for translation. First it checks whether free translation is
 * available or the user is VIP; if neither, it opens the subscription screen and stops. Otherwise
 * it writes the bitmap as a PNG temp file on the IO dispatcher. It then starts
 * CameraResultActivity with a CameraTranslation that holds the activity view model's source and
 * target language codes and the file path. translate is a suspend function, so it must be called
 * from a coroutine.
 */
package com.raltevo.simple.module.camera.smear

import android.content.Intent
import android.graphics.Bitmap
import com.norvavel.translate.AppCoroutineUtils
import com.norvavel.translate.AppDispatchers
import com.norvavel.translate.CameraFileHelper
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.VipHelper
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import java.io.FileOutputStream

class SmearTranslateAction(
    private val activity: SmearSelectActivity,
    private val bitmap: Bitmap
) {

    suspend fun translate() {
        val supportFeature = TextLanguageManager.getInstance().canUseFreeTranslation()
                || LoginHelper.isVip()
        if (!supportFeature) {//跳转订阅
            VipHelper.startVipOrSubActivity(activity, "camera_translator")
            return
        }
        val imagePath = AppCoroutineUtils.withContextCompat({
            // The name uses seconds since the epoch, so two saves within the same second get the
            // same name.
            val cameraImgName = "Smear-${System.currentTimeMillis() / 1000}"
            val file = CameraFileHelper.createTempCameraFile(activity, cameraImgName)
            // If the temp file cannot be created the block yields null, and no result screen is
            // opened.
            file?.let {
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
                file.absolutePath
            }
        }, AppDispatchers.defaultCompatIO)
        // Runs back on the caller's context after the IO block, before the activity is started.
        if (imagePath != null) {
            val imgCameraTranslation = CameraTranslation(
                activity.viewModel.sourceState.sourceLanguageCode,
                activity.viewModel.targetState.targetLanguageCode,
                3,
                imagePath,
            )
            val cameraIntent = Intent(activity, CameraResultActivity::class.java)
            cameraIntent.putExtra(
                "key_camera_translation_result",
                imgCameraTranslation
            )
            activity.startActivity(cameraIntent)
        }
    }

}
