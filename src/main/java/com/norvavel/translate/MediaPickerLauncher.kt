/*
 * Opens MediaPickerActivity with a PickerConfig built from PickerParams, sent in the "config"
 * parcelable extra. The callback and preselected items are kept in companion statics shared across
 * the process. Each startPicker call replaces the callback and resets the shared selection to this
 * launch's items.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.media.picker.PickerConfig
import com.media.picker.ui.MediaPickerActivity

class MediaPickerLauncher(
    private val params: PickerParams
) {

    companion object {
        @JvmField
        val selectedMedia = ArrayList<Any>()

        @JvmField
        var callBack: ListCallback? = null
    }

    class PickerParams {
        var context: Context? = null
        var showCamera: Boolean = false
        /**
         * Default cap on the number of items the picker allows.
         */
        var maxCount: Int = 3
        val selectedItems: ArrayList<Any> = ArrayList()
    }

    fun startPicker(callBack: ListCallback) {
        // The callback and selection are stored before the context check. With a null context they
        // are still replaced, but no picker opens.
        MediaPickerLauncher.callBack = callBack
        selectedMedia.clear()
        selectedMedia.addAll(params.selectedItems)
        params.context?.let {
            val config = PickerConfig().apply {
                selectMode = 3
                maxCount = params.maxCount
                showCamera = params.showCamera
            }
            val intent = Intent(it, MediaPickerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            intent.putExtras(bundle)
            ContextCompat.startActivity(it, intent, null)
        }
    }

}
