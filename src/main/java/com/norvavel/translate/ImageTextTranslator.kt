package com.norvavel.translate

import androidx.camera.core.ImageAnalysis

class ImageTextTranslator(
    private val analysis: ImageAnalysis,
    private val executor: java.util.concurrent.Executor,
    private val viewModel: WordAnalyzer,
    private val sourceRect: android.graphics.Rect,
    private val targetRect: android.graphics.Rect
) {
    suspend fun translate(scope: FlowCollector<AnalysisState>) {
        val frames = AnalysisProducer(analysis, executor)
            .flowOn(ConfigDefaults.defaultRegistry)
            .catch { e ->
                if (e is java.util.concurrent.CancellationException) {
                    viewModel.setTag(null)
                    throw e
                }
                // Analysis errors go straight to the outer collector
                scope.emit(AnalysisState.Error("Image analysis failed: ${e.message}"))
            }
        scope.emitAll(flow<AnalysisState> {
            frames.collect(
                ImageFrameCollector(this, sourceRect, targetRect, viewModel)
            )
        })
    }
}
