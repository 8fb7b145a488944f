/*
 * Receives media picked on the debug screen and, when any were returned, opens
 * MultiAlbumResultActivity with them under the "takePhoto" string.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity
import com.raltevo.simple.module.debug.DebugActivity
import java.util.ArrayList
import java.util.Objects

class TakePhotoCallback(private val debugActivity: DebugActivity) : ListCallback {
    override fun onResult(imageMedias: ArrayList<ImageMedia>) {
        imageMedias.forEach {
            // Exceptions for each item are swallowed, so one bad entry stops neither the loop nor
            // the launch.
            try {
                // Only the tag and the path are evaluated; nothing is written out
                debugActivity.getSimpleClassName()
                Objects.toString(it.path)
            } catch (e: Exception) {
            }
        }
        if (imageMedias.isNotEmpty()) {
            MultiAlbumResultActivity.Launcher.start(
                debugActivity,
                "takePhoto", imageMedias
            )
        }
    }
}
