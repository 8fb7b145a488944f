/*
 * Handles the outcome of loading one image into memory for a MultiImageItem. A failure only flags
 * the bean as not loaded. A success first reports a "photo_translation_load_success" analytics
 * event, built from CameraTranslationManager and the static state of MultiAlbumResultActivity, and
 * then hands the bitmap to the owner.
 */
package com.raltevo.simple.module.camera.multiple

import android.graphics.Bitmap
import android.os.Bundle
import com.norvavel.translate.AnalyticsTracker
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.LoadError
import com.norvavel.translate.ResultCallback
import com.raltevo.simple.bean.ImageMediaResultBean

/**
 * Callback invoked when an image has been loaded into memory.
 */
class LoadBitmapCallback(
    private val bean: ImageMediaResultBean,
    private val owner: MultiImageItem
) : ResultCallback<Bitmap> {
    /**
     * Only the bean's flag changes here, so the owner's loadedBitmap keeps whatever value it had
     * before.
     */
    override fun onError(e: LoadError) {
        bean.isLoadSuccess = false
    }

    override fun onResult(result: Bitmap) {
        val banner = MultiImageItem.DEFAULT_TAG
        val tag = owner.tag()
        result.width
        result.height
        val sourceLang = CameraTranslationManager.getInstance().targetLanguageCode
        val targetLang = CameraTranslationManager.getInstance().targetLanguageName
        val entry = MultiAlbumResultActivity.uploadType
        val photoCount = MultiAlbumResultActivity.resultBeans.size.toString()
        val fragmentTypeChild = "multiple"
        // The "count" key is always added because the entry value is the constant "multiple". It
        // holds the size of the shared resultBeans list as text, so three beans give "3".
        val bundle = Bundle().apply {
            putString("source_language", sourceLang)
            putString("target_language", targetLang)
            putString("upload_entry", entry)
            putString("entry", fragmentTypeChild)
            if (fragmentTypeChild == "multiple") {
                putString("count", photoCount)
            }
        }
        AnalyticsTracker.reportEventWithBundle(AppContextHolder.context, "photo_translation_load_success", bundle)
        // The bitmap is stored only after the event has been sent.
        owner.loadedBitmap = result
    }
}
