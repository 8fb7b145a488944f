/*
 * Collects the camera view model's events while the fragment is at least CREATED and turns each
 * one into a UI change: language names go into the binding's text views, and select events open a
 * LanguageSelectDialog. Each dialog's listener sends the picked language back to the view model as
 * an action. collect() suspends, so it must run in a coroutine, and it returns only once the
 * lifecycle is destroyed.
 */
package com.raltevo.simple.module.camera.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.LanguageSelectDialog

/**
 * Collector responsible for observing lifecycle-aware flows and updating the UI.
 */
class LifecycleStateCollector(private val fragment: CameraTranslationFragment) {

    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // With CREATED as the state, this block is not restarted later, so a null view model
            // here means no events are handled for this lifecycle.
            val viewModel = fragment.cameraViewModel ?: return@repeatOnLifecycle
            // flowWithLifecycle defaults to STARTED, so events are only delivered while the
            // fragment is at least started, a narrower window than the outer block.
            viewModel.eventFlow.flowWithLifecycle(fragment.lifecycle).collect { event ->
                when (event) {
                    is CameraPreviewEvent.ShowLanguageEvent -> {
                        fragment.binding?.sourceLanguageText?.text =
                            event.sourceLanguageName
                        fragment.binding?.targetLanguageText?.text =
                            event.targetLanguageName
                    }

                    is CameraPreviewEvent.ShowSourceLanguageSelectDialogEvent -> {
                        val srcLangCode = event.selectedLanguageCode
                        // The source dialog is the searchable one and gets its own copy of the
                        // manager's source history.
                        LanguageSelectDialog().apply {
                            listener = SourceLanguageSelectListener(fragment)
                        }.showLanguageDialogWithSearch(
                            fragment.childFragmentManager,
                            srcLangCode,
                            ArrayList(CameraTranslationManager.instance.sourceHistory),
                            false
                        )
                    }

                    is CameraPreviewEvent.ShowTargetLanguageSelectDialogEvent -> {
                        val tgtLangCode = event.selectedLanguageCode
                        // The target dialog has no search and gets a copy of the target history.
                        LanguageSelectDialog().apply {
                            listener = TargetLanguageSelectListener(fragment)
                        }.showLanguageDialogWithoutSearch(
                            fragment.childFragmentManager,
                            tgtLangCode,
                            ArrayList(CameraTranslationManager.instance.targetHistory)
                        )
                    }
                }
            }
        }
    }
}
