package com.norvavel.translate

import android.content.Context
import com.media.picker.bean.ImageMedia
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

/** Opens the multi-photo result for the images picked from the album; an empty pick opens nothing. */
class MediaPickResultHandler(private val context: Context) : ListCallback {
    override fun onResult(results: java.util.ArrayList<*>) {
        val images = ArrayList(results.filterIsInstance<ImageMedia>())
        if (images.isNotEmpty()) {
            MultiAlbumResultActivity.start(context, "album", images)
        }
    }
}
