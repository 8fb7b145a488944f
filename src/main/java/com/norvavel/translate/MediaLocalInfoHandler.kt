/*
 * Callback that deselects the given media in SelectedMediaHolder; the index argument is ignored.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia

object MediaLocalInfoHandler : (ImageMedia, Int) -> Unit {
    override fun invoke(mediaLocalInfo: ImageMedia, index: Int) {
        SelectedMediaHolder.deselectMedia(mediaLocalInfo)
    }
}
