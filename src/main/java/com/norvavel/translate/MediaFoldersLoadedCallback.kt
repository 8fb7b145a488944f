/*
 * Takes freshly loaded media items and folders and launches a MediaLoadContinuation with them in
 * the view model's scope, so the work is cancelled with the view model.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MediaFoldersLoadedCallback(val viewModel: MediaPickerViewModel) : Lambda<Unit>(2), Function2<List<MediaItem?>, List<MediaFolder?>, Unit> {
    override fun invoke(medias: List<MediaItem?>, folders: List<MediaFolder?>) {
        AppCoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, 0, MediaLoadContinuation(viewModel, medias, folders, null), 3)
    }
}
