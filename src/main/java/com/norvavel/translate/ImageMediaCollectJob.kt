/*
 * Collects the picker view model's UI state while the fragment's lifecycle is at least CREATED and
 * applies each action to the adapter's items; folder selections are also reported to the listener.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

suspend fun ImagePickerFragment.collectImageMedia() {
    val v = viewModel.uiState
    // Consecutive equal states are skipped, so the list is not rebuilt for a repeated state.
    v.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).distinctUntilChanged().buffered(2).collect {
        when (it) {
            is MediaAction.SelectMediaAction -> {
                selectListener?.onFolderLoaded(it.selectFolder, it.imageMedias)
                adapter?.run {
                    val list = it.imageMedias
                    // The adapter's items are replaced as a whole and then fully redrawn.
                    items.clear()
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }

            is MediaAction.LoadMediaAction -> {
                adapter?.run {
                    val list = it.imageMedias
                    items.clear()
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
