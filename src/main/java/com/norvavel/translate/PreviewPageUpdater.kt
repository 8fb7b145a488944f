/*
 * Writes pos/total into the page indicator, using 0 for total when there is no adapter. pos is
 * shown as passed, so position 3 of 10 reads 3/10.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia
import com.media.picker.ui.PreviewImageMediaActivity

class PreviewPageUpdater(
    private val activity: PreviewImageMediaActivity, private val adapterHolder: ImagePreviewFragment,
) : (ImageMedia?, Int) -> Unit {
    override fun invoke(m: ImageMedia?, pos: Int) {
            activity.binding.pageIndicator.text = "${pos}/${adapterHolder.adapter?.getItemCount() ?: 0}"
        }
}
