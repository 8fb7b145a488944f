/*
 * Connects the camera analysis stream to ImageFrameCollector and forwards every outcome to the
 * caller's collector.
 */
package com.norvavel.translate

import androidx.camera.core.ImageAnalysis
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ImageTextTranslator(
    private val analysis: ImageAnalysis,
    private val executor: java.util.concurrent.Executor,
    private val viewModel: WordLookupRepository,
    private val sourceRect: android.graphics.Rect,
    private val targetRect: android.graphics.Rect
) {
    suspend fun translate(scope: FlowCollector<WordTranslationOutcome>) {
        val frames = AnalysisProducer(analysis, executor)
            .flowOn(AppDispatchers.defaultRegistry)
            .catch { e ->
                if (e is java.util.concurrent.CancellationException) {
                    // Clearing the tag keeps a restarted translation from being suppressed by the
                    // last word, and rethrowing lets cancellation still propagate.
                    viewModel.tag = null
                    throw e
                }
                // Analysis errors go straight to the outer collector
                scope.emit(WordTranslationOutcome.Failure("Image analysis failed: ${e.message}"))
            }
        // catch only sees failures from AnalysisProducer and flowOn above it; exceptions thrown
        // inside ImageFrameCollector pass it by and reach the caller of translate.
        scope.emitAll(flow<WordTranslationOutcome> {
            frames.collect(
                ImageFrameCollector(this, sourceRect, targetRect, viewModel)
            )
        })
    }
}
