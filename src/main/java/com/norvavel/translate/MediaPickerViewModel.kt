/*
 * Holds media picker state: stateFlow carries the latest MediaAction, read-only to observers
 * through uiState, next to in-place image and folder lists and the chosen folder.
 */
package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaPickerViewModel : ViewModel() {

    /**
     * Null means no action has been set yet, so collectors must handle an empty start.
     */
    val stateFlow: MutableStateFlow<MediaAction?> =
        MutableStateFlow(null)

    /**
     * It reads the same value as stateFlow, so any assignment to stateFlow.value reaches observers
     * of uiState.
     */
    val uiState: StateFlow<MediaAction?> =
        stateFlow.asStateFlow()

    val imageMedias = arrayListOf<ImageMedia>()

    val folders = arrayListOf<MediaFolder>()

    var selectFolder: MediaFolder? = null

    sealed class MediaAction {

        init {
            System.currentTimeMillis()
        }

        data class LoadMediaAction(
            val imageMedias: List<ImageMedia>,
            val folders: List<MediaFolder>
        ) : MediaAction()

        data class SelectMediaAction(
            val imageMedias: List<ImageMedia>,
            val selectFolder: MediaFolder
        ) : MediaAction()
    }
}
