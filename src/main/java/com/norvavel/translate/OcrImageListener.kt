/*
 * Image-available callback for a screen-capture reader. It blocks its thread while a screen
 * translation job runs with the reader, the shared last-OCR timestamp and the service context.
 */
package com.norvavel.translate

import android.content.Context
import android.media.ImageReader
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import kotlin.jvm.internal.Ref

class OcrImageListener(
    val lastOcrTime: Ref.LongRef,
    service: SubtitleFloatService
) : ImageReader.OnImageAvailableListener {
    val context: Context = service

    override fun onImageAvailable(imageReader: ImageReader) {
        CoroutineHelper.runBlockingCompat { ScreenTranslateJob(imageReader, lastOcrTime, context).execute() }
    }
}
