package com.norvavel.translate

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.internal.zzn
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Recognizes the text in [image] with a recognizer chosen by [lang].
 *
 * @return The recognized text, or null if recognition fails.
 */
suspend fun recognizeText(image: Bitmap, rotation: Int, lang: String?): Text? =
    suspendCancellableCoroutine { continuation ->
        val options = when (lang) {
            "zh" -> ChineseTextRecognizerOptions.Builder().build() // zh

            "ja" -> JapaneseTextRecognizerOptions.Builder().build() // ja
            "ko" -> KoreanTextRecognizerOptions.Builder().build() // ko
            "hi", "mr", "sa", "ne" -> DevanagariTextRecognizerOptions.Builder().build() // devanagari

            else -> if (lang != null && lang.startsWith("zh-")) {
                // Regional Chinese codes such as "zh-CHS" also get the Chinese recognizer. Every
                // other code, or null, gets the Latin one.
                ChineseTextRecognizerOptions.Builder().build()
            } else {
                TextRecognizerOptions.DEFAULT_OPTIONS
            }
        }

        // Create a client suited for the source language of the image.
        val client = TextRecognition.getClient(options) as zzn
        // rotation is in degrees and must be 0, 90, 180 or 270 for InputImage.
        val visionTask = client.process(InputImage.fromBitmap(image, rotation))

        val onSuccessListener: (Text) -> Unit = OcrResultResumer(continuation)
        visionTask.addOnSuccessListener(onSuccessListener)

        // A failure resumes with null rather than throwing, so callers only see a null result.
        val onFailureListener = OcrFailureResumer(continuation)
        visionTask.addOnFailureListener(onFailureListener)

        // Task cancellation does not resume here. Coroutine cancellation is handled below.
        val onCanceledListener = NoOpCanceledListener
        visionTask.addOnCanceledListener(onCanceledListener)

        // Closes the recognizer client once the task has finished.
        visionTask.addOnCompleteListener { client.close() }

        // Closes the recognizer client if the awaiting coroutine is cancelled.
        continuation.invokeOnCancellation(CloseRecognizerAction(client))
    }
