/*
 * A Glide listener that, when a bitmap is ready, reports a "photo_translation_success" analytics
 * event and caches the bitmap on the host item with state 1. It then writes the bitmap as a JPEG
 * into the app's external "multi_pic_trans" directory, named after the host's fileKey, and records
 * the saved path on the host's current bean. Finally it schedules the top bar to hide. Both
 * callbacks return false, so Glide goes on with its own delivery or failure handling.
 */
package com.raltevo.simple.module.camera.multiple

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.norvavel.translate.AnalyticsTracker
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.FileDirManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Callback invoked when an image result needs to be saved.
 */
class SaveBitmapCallback(private val host: MultiImageItem) : RequestListener<Bitmap> {
    /**
     * Nothing is recorded on the host when loading fails.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(result: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val sourceLang = CameraTranslationManager.getInstance().targetLanguageCode
        val targetLang = CameraTranslationManager.getInstance().targetLanguageName
        val entry = MultiAlbumResultActivity.uploadType
        val photoCount = MultiAlbumResultActivity.resultBeans.size.toString()
        val fragmentTypeChild = "multiple"
        val bundle = Bundle().apply {
            putString("source_language", sourceLang)
            putString("target_language", targetLang)
            putString("upload_entry", entry)
            putString("entry", fragmentTypeChild)
            if (fragmentTypeChild == "multiple") {
                putString("count", photoCount)
            }
        }
        AnalyticsTracker.reportEventWithBundle(AppContextHolder.context, "photo_translation_success", bundle)
        // The state and cached bitmap are set before any file work, so they hold even when the
        // save fails.
        host.apply {
            state = 1
            cachedBitmap = result
            // With no context the file write is skipped, but the top bar is still hidden later.
            context?.let {
                var bmpFile: File? = null
                val cacheKey = fileKey()
                if (cacheKey != null) {
                    val externalFilesDir = it.getExternalFilesDir("multi_pic_trans")
                    // When getExternalFilesDir returns null, the string "-1" is passed to
                    // isInvalidPath in place of a directory path.
                    val dirPath = if (externalFilesDir == null) "-1" else externalFilesDir.absolutePath + File.separator
                    if (!FileDirManager.instance.isInvalidPath(dirPath)) {
                        // The name is the key, a dot, and the lowercased format name, so the key
                        // "abc" gives "abc.jpeg".
                        bmpFile = File(
                            File(dirPath), StringBuilder()
                                .append(cacheKey).append(".")
                                .append(Bitmap.CompressFormat.JPEG.toString().lowercase(Locale.getDefault()))
                                .toString()
                        )
                    }
                }
                var success = true
                try {
                    // A missing key or directory leaves bmpFile null, and the IOException thrown
                    // here is caught below, so success becomes false and no path is recorded.
                    val stream = BufferedOutputStream(FileOutputStream(bmpFile ?: throw IOException("No target file")))
                    try {
                        result.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                    } catch (t: Throwable) {
                        try {
                            stream.close()
                        } catch (closeError: Throwable) {
                            t.addSuppressed(closeError)
                        }
                        throw t
                    }
                    // A failed close is only logged; the written file still counts.
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    success = false
                }
                if (success) {
                    // bmpFile is non-null here because a null file already threw, and a null
                    // current bean makes this line do nothing.
                    currentBean()?.mTargetPath = bmpFile!!.absolutePath
                }
            }
            // The hide runs 300 ms later on the main thread, whatever the save result, and is
            // skipped if the binding or top bar is null.
            MainThreadPoster.postDelayed(300L) { binding?.topBar?.visibility = View.GONE }
        }
        return false
    }
}
