/*
 * Builds PNG File objects under two app-specific external directories, one for camera images and
 * one for temporary images. Both methods share the same steps. Each returns null for a null
 * context or prefix, or when FileDirManager rejects the directory path. Otherwise it joins the
 * prefix with a lowercased PNG extension. Only a File object is returned; the file itself is not
 * created here.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.Locale

object CameraFileHelper {
    fun createCameraFile(context: Context?, prefix: String?): File? {
        if (context == null || prefix == null) return null
        val externalFilesDir = context.getExternalFilesDir("camera_translator")
        // "-1" stands for a missing external files directory
        val filePath = if (externalFilesDir == null) {
            "-1"
        } else {
            externalFilesDir.absolutePath + File.separator
        }
        if (FileDirManager.instance.isInvalidPath(filePath)) return null
        val folder = File(filePath)
        // CompressFormat.PNG.toString() is the enum name, so prefix "abc" becomes "abc.png" inside
        // the directory.
        return File(
            folder,
            StringBuilder().append(prefix).append(".")
                .append(Bitmap.CompressFormat.PNG.toString().lowercase(Locale.getDefault()))
                .toString()
        )
    }

    fun createTempCameraFile(context: Context?, prefix: String?): File? {
        if (context == null || prefix == null) return null
        // Same steps as createCameraFile; only the directory name differs.
        val externalFilesDir = context.getExternalFilesDir("camera_translator_temp")
        // "-1" stands for a missing external files directory
        val filePath = if (externalFilesDir == null) {
            "-1"
        } else {
            externalFilesDir.absolutePath + File.separator
        }
        if (FileDirManager.instance.isInvalidPath(filePath)) return null
        val folder = File(filePath)
        return File(
            folder,
            StringBuilder().append(prefix).append(".")
                .append(Bitmap.CompressFormat.PNG.toString().lowercase(Locale.getDefault()))
                .toString()
        )
    }
}
