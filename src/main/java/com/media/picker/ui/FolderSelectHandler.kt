/*
 * Acts as the folder-selection callback for the media picker. It records the chosen folder in the
 * presenter's view model, works out which media belong to that folder, and posts a FolderChanged
 * event carrying both.
 */
package com.media.picker.ui

import android.text.TextUtils
import com.norvavel.translate.MediaPickerViewModel
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

internal class FolderSelectHandler(
    private val activity: MediaPickerActivity
) : (MediaFolder) -> Unit {
    override fun invoke(folder: MediaFolder) {
        // Without a presenter or a context, nothing is changed or posted.
        val presenter = activity.presenter ?: return
        val context = presenter.context ?: return
        val viewModel = presenter.viewModel
        // Reselecting the current folder posts no event, so the shown list is not rebuilt.
        if (viewModel.currentFolder == folder) {
            return
        }
        viewModel.currentFolder = folder
        // The "all pictures" folder shows every media item; any other folder only its own items
        val isAllPictures = TextUtils.equals(
            folder.name,
            context.resources.getString(R.string.mp_string_all_picture)
        )
        val medias: List<ImageMedia> =
            if (isAllPictures) {
                viewModel.allMedia
            } else {
                viewModel.allMedia.filter { it.folderName == folder.name }.toMutableList()
            }
        viewModel.uiEvent.post(MediaPickerViewModel.Event.FolderChanged(folder, medias))
    }
}
