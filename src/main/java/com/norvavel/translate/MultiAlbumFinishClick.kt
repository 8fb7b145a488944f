/*
 * Click handler that closes the multi-album result screen by finishing its activity, whatever view
 * was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

class MultiAlbumFinishClick(private val activity: MultiAlbumResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
