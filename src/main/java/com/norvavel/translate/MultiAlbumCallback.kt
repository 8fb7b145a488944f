/*
 * Album picker callback that opens MultiAlbumResultActivity with the source "album" and the picked
 * images. An empty result opens nothing.
 */
package com.norvavel.translate

import android.content.Context
import com.media.picker.bean.ImageMedia
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

class MultiAlbumCallback(private val context: Context) : ListCallback {

    override fun onResult(imageMedias: ArrayList<ImageMedia>) {
        if (imageMedias.isNotEmpty()) {
            MultiAlbumResultActivity.Launcher.start(context, "album", imageMedias)
        }
    }
}
