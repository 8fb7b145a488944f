/*
 * Collects the view model's event channel and passes each event, cast to a model status, to a new
 * LoadingStateCollector; a non-null event of another type makes the cast throw.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleLoadingLauncher(
    private val activity: SubtitleTranslateActivity
) {
    suspend fun start() {
        SubtitleTranslateActivity.DEFAULT_VALUE
        activity.viewModel.eventChannel.collect { downloadState ->
            LoadingStateCollector(activity).onState(downloadState as TranslationModelManager.ModelStatus?)
        }
    }
}
