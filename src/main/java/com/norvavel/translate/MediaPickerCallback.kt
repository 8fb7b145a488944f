/*
 * Reacts to media picker events for the picker activity and its image fragment. Selecting an image
 * refreshes the grid and, in multi-select mode, toggles the bottom bar and the list padding. A
 * loaded folder updates the folder name. Checking an image opens the preview screen on that single
 * image, and the static preview list is refilled before the screen starts.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity
import com.media.picker.ui.PreviewImageMediaActivity

/**
 * 媒体选择回调
 */
class MediaPickerCallback(
    private val activity: MediaPickerActivity,
    private val fragment: ImagePickerFragment
) : MediaPickerListener {

    override fun onImageSelected(imageMedia: ImageMedia) {
        // In single mode takeIf returns null, so the bottom bar is hidden and the rest is skipped.
        // A null config also skips everything.
        fragment.config?.takeIf {
            if (it.singleMode) {
                activity.viewBinding.bottomView.visibility = View.GONE
                false
            } else {
                true
            }
        }?.let {
            activity.adapter?.notifyDataSetChanged()

            val selectedMedia = SelectedMediaHolder.selectedMedia
            if (selectedMedia.isNotEmpty()) {
                activity.viewBinding.bottomView.visibility = View.VISIBLE
                // The label is formatted with the selected count and maxCount, which defaults to 3
                // if config is null by then.
                activity.viewBinding.selectDone.text =
                    fragment.getString(
                        R.string.string_select_done,
                        selectedMedia.size,
                        fragment.config?.maxCount ?: 3
                    )
                // List bottom padding switches between the 140 and 12 dimensions as the bottom bar
                // is shown or hidden.
                val paddingBottomDp = fragment.resources.getDimension(R.dimen.mp_dp_140)
                activity.pickerFragment?.viewBinding?.list?.setPadding(0, 0, 0, paddingBottomDp.toInt())
            } else {
                activity.viewBinding.bottomView.visibility = View.GONE
                val paddingBottomDp = fragment.resources.getDimension(R.dimen.mp_dp_12)
                activity.pickerFragment?.viewBinding?.list?.setPadding(0, 0, 0, paddingBottomDp.toInt())
            }
        }
    }

    override fun onFolderLoaded(
        folder: MediaFolder,
        imageMedias: List<ImageMedia>
    ) {
        activity.viewBinding.folderName.text = folder.getDisplayName(activity)
    }

    override fun onImageChecked(imageMedia: ImageMedia, limitCount: Int) {
        val models = mutableListOf(imageMedia)
        val intent = Intent(
            this.activity,
            PreviewImageMediaActivity::class.java
        ).apply {
            putExtra("position", 0)
            putExtra("limit_count", limitCount)
            PreviewImageMediaActivity.previewMedias.clear()
            PreviewImageMediaActivity.previewMedias.addAll(models)
        }
        ContextCompat.startActivity(this.activity, intent, null)
    }
}
