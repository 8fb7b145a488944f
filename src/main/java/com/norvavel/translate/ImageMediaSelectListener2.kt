/*
 * Image-picker selection callback that reports the media and the configured position to the
 * fragment's listener, then closes the picker if closeOnSelect is set.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia

class ImageMediaSelectListener2(
    private val presenter: ImagePickerFragment,
    private val pickerState: ImagePickerState,
) : Function2<ImageMedia, Int, Unit> {
    override fun invoke(media: ImageMedia, index: Int) {
        presenter.selectListener?.onImageChecked(media, pickerState.config.position)
        if (pickerState.config.closeOnSelect) {
            presenter.closePicker()
        }
    }
}
