/*
 * Forwards a picked image to the fragment's selectListener. The selected flag and order are
 * ignored, and nothing happens when no listener is set.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia

class ImageMediaSelectListener(private val fragment: ImagePickerFragment) : Function3<ImageMedia, Boolean, Int, Unit> {
    override fun invoke(
        imageMedia: ImageMedia,
        isSelected: Boolean,
        selectionOrder: Int
    ) {
        fragment.selectListener?.onImageSelected(imageMedia)
    }
}
