/*
 * Runs camera word recognition for a mode-state view model: the repository turns frames from the
 * image analysis, limited by the preview and crop rectangles, into a flow of word outcomes that
 * feeds the view model's state.
 */
package com.norvavel.translate

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class CameraAnalysisCollectJob(
    private val viewModel: ModeStateViewModel,
    private val imageAnalysis: ImageAnalysis,
    private val previewRect: Rect,
    private val cropRect: Rect,
) {
    suspend fun collect() {
        // flowOn moves the upstream flow and the catch to IO, while the collector runs in the
        // caller's context. A caught error ends the flow with the not-found prompt instead of
        // making collect throw.
        viewModel.lazyRepository.imageWordFlow(
            imageAnalysis = imageAnalysis,
            previewRect = previewRect,
            cropRect = cropRect,
            executor = BackgroundExecutors.singleThreadExecutor
        )
            .catch { error -> CameraWordErrorHandler(viewModel)(this, error) }
            .flowOn(Dispatchers.IO)
            .collect(CameraWordResultCollector(viewModel))
    }
}
