/*
 * Collects the activity's view-model UI events and turns each one into UI work: it opens a target
 * or source language picker, updates the language labels, or resets every result bean and reruns
 * the current fragment's onResume. observe suspends for the activity's whole lifetime, so it needs
 * its own coroutine. Event types not listed fall through the empty else branch and are ignored.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

class AlbumResultObserver(private val activity: MultiAlbumResultActivity) {
    suspend fun observe() {
        // repeatOnLifecycle runs the block each time the lifecycle reaches CREATED and cancels it
        // on DESTROYED, so this call does not return before then.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // When viewModelOf returns null, no events are collected on this pass.
            MultiAlbumResultActivity.viewModelOf(activity)?.let {
                // flowWithLifecycle uses its default STARTED state, so collection also pauses
                // while the activity is stopped.
                it.eventFlow.flowWithLifecycle(activity.lifecycle)
                    .collect { event ->
                        when (event) {
                            is MultiAlbumUiEvent.ShowTargetLanguageSelectDialogEvent -> {
                                // The target picker has no search box; it gets a copy of the
                                // target history, and the choice goes to
                                // MultiAlbumLanguageCallback.
                                LanguageSelectDialog().also { dialog ->
                                    dialog.listener = MultiAlbumLanguageCallback(activity)
                                }.showLanguageDialogWithoutSearch(
                                    activity.supportFragmentManager,
                                    event.selectedLanguageCode,
                                    ArrayList(CameraTranslationManager.instance.targetHistory),
                                )
                            }

                            is MultiAlbumUiEvent.ShowSourceLanguageSelectDialogEvent -> {
                                // The source picker has search; it gets a copy of the source
                                // history, and the choice goes to AlbumResultListener.
                                LanguageSelectDialog().also { dialog ->
                                    dialog.listener = AlbumResultListener(activity)
                                }.showLanguageDialogWithSearch(
                                    activity.supportFragmentManager,
                                    event.selectedLanguageCode,
                                    ArrayList(CameraTranslationManager.instance.sourceHistory),
                                    true
                                )
                            }

                            is MultiAlbumUiEvent.ShowLanguageEvent -> {
                                activity.setLanguageLabels(event.sourceLanguageName, event.targetLanguageName)
                            }

                            is MultiAlbumUiEvent.ShowOriginalPhotoEvent -> {
                                // Every shared result bean is reset first, so the current
                                // fragment's onResume then runs against the reset beans.
                                MultiAlbumResultActivity.resultBeans.forEach { bean ->
                                    bean.reset()
                                }
                                with(activity) {
                                    currentFragment()?.onResume()
                                }

                            }

                            else -> {}
                        }
                    }
            }
        }
    }
}
