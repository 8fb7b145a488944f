/*
 * Replaces the picker view model's media and folder lists with a finished scan's results and posts
 * a SelectMediaAction for the first folder.
 */
package com.norvavel.translate

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

class MediaLoadContinuation(
    private val viewModel: MediaPickerViewModel,
    private val mediaList: List<ImageMedia>,
    private val folderList: List<MediaFolder>,
) {

    fun run() {
        viewModel.imageMedias.clear()
        val list = viewModel.imageMedias
        list.addAll(mediaList)

        viewModel.folders.clear()
        viewModel.folders.addAll(folderList)
        // Needs a non-empty folderList, since folders[0] is read after the copy.
        viewModel.stateFlow.post(
            MediaPickerViewModel.MediaAction.SelectMediaAction(list, viewModel.folders[0])
        )
    }
}
