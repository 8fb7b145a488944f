package com.norvavel.translate

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The frames of an ImageAnalysis as a flow: the analyzer runs on executor while the flow is
 * collected and is cleared when collection stops. The collector closes each frame.
 */
class AnalysisProducer(analysis: ImageAnalysis, executor: java.util.concurrent.Executor) :
    Flow<ImageProxy> by callbackFlow({
        analysis.setAnalyzer(executor) { image -> if (trySend(image).isFailure) image.close() }
        awaitClose { analysis.clearAnalyzer() }
    })
