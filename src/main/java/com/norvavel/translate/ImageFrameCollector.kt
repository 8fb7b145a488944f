/*
 * Turns each camera frame into at most one word-translation outcome. The frame is converted from
 * YUV to a bitmap, the target rectangle is cut out, OCR picks the word whose box covers the crop's
 * centre, and that word is translated from English to Chinese. The repository's tag holds the last
 * word sent for translation, so a frame showing that same word emits nothing.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.raltevo.simple.module.camera.word.model.WordTranslationResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ImageFrameCollector(
    private val collector: FlowCollector<WordTranslationOutcome>,
    private val sourceRect: android.graphics.Rect,
    private val targetRect: android.graphics.Rect,
    private val viewModel: WordLookupRepository
) : FlowCollector<ImageProxy> {
    override suspend fun emit(value: ImageProxy) {
        // use closes the ImageProxy on every exit, including each return@use and any exception,
        // which hands the frame back to the camera analysis pipeline.
        value.use { imageProxy ->
            if (imageProxy.format != ImageFormat.YUV_420_888) {
                collector.emit(WordTranslationOutcome.Failure("Unsupported image format: ${imageProxy.format}"))
                return@use
            }

            val bitmap = CoroutineHelper.withContextCompat({ YuvToBitmapConverter(imageProxy).convert() }, AppDispatchers.defaultRegistry)
            // Throws CancellationException if collection was cancelled while the conversion ran,
            // so a stale frame emits nothing; the same check follows each later off-thread step.
            coroutineContext.ensureActive()

            if (bitmap == null) {
                collector.emit(WordTranslationOutcome.Failure("Failed to convert YUV to Bitmap"))
                return@use
            }

            val imageView = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            val matrix = Matrix()
            // FILL scales x and y separately so sourceRect covers the whole bitmap: sourceRect
            // 0,0,1000,2000 onto a 500x1000 bitmap scales both by 0.5, so targetRect
            // 400,900,600,1100 maps to 200,450,300,550.
            matrix.setRectToRect(RectF(sourceRect), imageView, Matrix.ScaleToFit.FILL)

            val targetMapped = RectF()
            matrix.mapRect(targetMapped, RectF(targetRect))

            val croppedBitmap = try {
                // toInt truncates the float edges, and a crop reaching past the bitmap makes
                // createBitmap throw, which is reported as a Failure instead of ending the flow.
                Bitmap.createBitmap(
                    bitmap,
                    targetMapped.left.toInt(),
                    targetMapped.top.toInt(),
                    targetMapped.width().toInt(),
                    targetMapped.height().toInt()
                )
            } catch (e: Exception) {
                collector.emit(WordTranslationOutcome.Failure("Failed to crop bitmap: ${e.message}"))
                return@use
            }

            coroutineContext.ensureActive()

            // Makes sure the lazily created recognizer exists before OCR runs
            viewModel.helperLazy.value
            val textRes = CoroutineHelper.withContextCompat(
                { recognizeText(croppedBitmap, 0, null) },
                AppDispatchers.defaultRegistry
            )
            coroutineContext.ensureActive()
            if (textRes == null) {
                collector.emit(WordTranslationOutcome.Failure("OCR processing failed"))
                return@use
            }

            // A word must cover the centre of the whole crop, which is (50, 50) for a 100x100
            // crop.
            val matchRect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
            var detectedText = ""
            java.util.Collections.unmodifiableList(textRes.textBlocks).forEach { line ->
                val blocks = synchronized(line) { line.lines }
                blocks.forEach { block ->
                    for (element in block.elements) {
                        val text = element.text ?: ""
                        val elementRes = element.boundingBox
                        if (elementRes != null && elementRes.contains(matchRect.centerX(), matchRect.centerY())) {
                            detectedText = text
                            // break leaves only this line's element loop, so a matching element in
                            // a later line or block replaces detectedText.
                            break
                        }
                    }
                }
            }

            // Clearing the tag lets a later frame translate a word even if it equals the previous
            // one.
            if (detectedText.isEmpty()) {
                viewModel.tag = null
                collector.emit(WordTranslationOutcome.Failure("No text found in the selected area"))
                return@use
            }

            // A word equal to the tag is skipped with no emission, so a still camera does not
            // repeat the same translation.
            if (detectedText != viewModel.tag) {
                coroutineContext.ensureActive()
                viewModel.tag = detectedText

                val action = WordTranslationTask(
                    viewModel.engineLazy.value,
                    detectedText,
                    "en",
                    "zh"
                )

                val transRes: WordTranslationResult? = CoroutineHelper.withContextCompat({ action.run() }, AppDispatchers.defaultRegistry)
                coroutineContext.ensureActive()

                if (transRes != null) {
                    collector.emit(WordTranslationOutcome.Success(transRes))
                } else {
                    // Clearing the tag on failure makes the same word be tried again on the next
                    // frame.
                    viewModel.tag = null
                    collector.emit(WordTranslationOutcome.Failure("Translation failed"))
                }
            }
        }
    }
}
