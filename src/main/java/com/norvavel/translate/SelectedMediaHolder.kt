/*
 * Process-wide list of selected images, with one optional listener told when an image is
 * deselected.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia

object SelectedMediaHolder {

    val selectedMedia = ArrayList<ImageMedia>()
    var mediaListener: MediaSelectListener? = null

    fun deselectMedia(imageMedia: ImageMedia) {
        // Media that is not in the list is ignored, so the listener hears only real removals.
        if (selectedMedia.contains(imageMedia)) {
            selectedMedia.remove(imageMedia)
            mediaListener?.onMediaSelected(imageMedia, false)
        }
    }
}
