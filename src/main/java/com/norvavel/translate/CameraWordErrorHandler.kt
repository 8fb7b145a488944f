/*
 * Handles errors from the camera word flow. It rethrows coroutine cancellation so collection
 * stops, and it logs any other error and shows the not-found prompt.
 */
package com.norvavel.translate

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class CameraWordErrorHandler(private val viewModel: ModeStateViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {
        if (t is CancellationException) throw t
        AppLogger.d("CameraWordTranslationViewModel", "error: ${t.message}")
        viewModel.updateState {
            copy(prompt = WordTranslationPrompt.NOT_FOUND)
        }
    }
}
