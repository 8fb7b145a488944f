package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import com.google.mlkit.vision.text.Text
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import java.util.concurrent.atomic.AtomicReference

/**
 * The live-subtitle capture's shared state: the languages, the screen projection with its image
 * reader and virtual display, the capture thread, the minutes used, and the one stop callback
 * (-1 no network, -2 daily limit reached, -3 image read timeout, -4 capture stopped by the system).
 */
object CallbackRegistry {

    /** Marker of the capture's callbacks. */
    interface Callback

    fun interface ActivityResultCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    /** The stop callback the floating service registers; Java runners read it as a field. */
    @JvmField
    var callback: ((Int) -> Unit)? = null

    var stopCallback: ((Int) -> Unit)?
        get() = callback
        set(value) { callback = value }

    var failureCallback: ((Int) -> Unit)?
        get() = callback
        set(value) { callback = value }

    var errorListener: ((Int) -> Unit)?
        get() = callback
        set(value) { callback = value }

    /** Gets each translated text of the captured region. */
    var resultListener: ((String) -> Unit)? = null

    var sessionId = -1

    var sourceLanguage = "en"
    var targetLanguage = "zh"
    private var sourceName = ""
    private var targetName = ""
    private var zhModelType: String? = null

    fun getSourceCode() = sourceLanguage
    fun setSourceCode(code: String) { sourceLanguage = code }
    fun getTargetCode() = targetLanguage
    fun setTargetCode(code: String) { targetLanguage = code }
    fun setSourceName(name: String) { sourceName = name }
    fun setTargetName(name: String) { targetName = name }
    fun setZhModelType(type: String?) { zhModelType = type }

    /** Source languages whose script the on-device text recognisers read. */
    val defaultSet: Set<String> = setOf(
        "zh", "en", "ja", "ko", "fr", "de", "es", "it", "pt", "nl", "sv", "da", "no", "fi", "pl",
        "cs", "ro", "hu", "tr", "id", "ms", "vi", "tl", "hi", "mr", "ne"
    )
    val supportedLanguages: Set<String> get() = defaultSet

    const val apiScene = "subtitle"
    const val sourceScene = "screen_capture"

    /** Consent result of the screen capture prompt, kept to open the projection. */
    var resultCode = 0
    var resultData: Intent? = null

    /** Keeps the consent and starts the floating service, which asks for the region. */
    var activityResultCallback: ActivityResultCallback? = ActivityResultCallback { code, data ->
        if (code == Activity.RESULT_OK && data != null) {
            resultCode = code
            resultData = data
            val context = AppContextHolder.context
            context.startService(Intent(context, SubtitleFloatService::class.java))
        }
    }

    var mediaProjection: MediaProjection? = null
    var imageReader: ImageReader? = null
    var virtualDisplay: VirtualDisplay? = null
    val screenRegion = AtomicReference(Rect())

    var isCapturing = false
    var started: Boolean
        get() = isCapturing
        set(value) { isCapturing = value }

    var handlerThread: HandlerThread? = null
    var handler: Handler? = null
    val callbackHandler = Handler(Looper.getMainLooper())

    var frameCount = 0
    var lastTime = 0L
    var startTime = 0L
    var accumulatedTime = 0L
    var errorMessage: String? = null
    var errorCount = 0
    var lastSourceText: String? = null

    private const val TICK_MS = 1000L
    private const val FIRST_FRAME_TIMEOUT_MS = 10_000L

    /**
     * Runs each second on the capture thread while capturing: adds the second to the minutes used
     * (and to the subtitle quota when the network API translates), stops with -2 once the daily
     * quota is used up and with -3 when no frame has come within 10 s of the start.
     */
    val captureRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isCapturing) return
            val now = SystemClock.elapsedRealtime()
            accumulatedTime += TICK_MS
            if (isEnabled()) FeatureTrialManager.recordUsage(Feature2.SUBTITLE, TICK_MS)
            when {
                isEnabled() && FeatureTrialManager.isExhausted(Feature2.SUBTITLE) ->
                    callbackHandler.post(ResetCallbackRunner())
                lastTime == 0L && now - startTime > FIRST_FRAME_TIMEOUT_MS ->
                    callbackHandler.post(ConfigCallbackRunner())
                else -> handler?.postDelayed(this, TICK_MS)
            }
        }
    }

    val recognizer = lazy { ScreenTextRecognizer() }

    val translatorApi = lazy { ServiceLocator.instance.retrofit.create(TranslatorApi::class.java) }

    class ScreenTextRecognizer {
        suspend fun recognize(bitmap: Bitmap, lang: String): Text? = recognizeText(bitmap, 0, lang)
    }

    val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888

    /** The frame's picked region as a bitmap (the whole frame while no region is set). */
    fun toBitmap(image: Image, config: Bitmap.Config): Bitmap {
        val plane = image.planes[0]
        val rowPadding = plane.rowStride - plane.pixelStride * image.width
        val full = Bitmap.createBitmap(image.width + rowPadding / plane.pixelStride, image.height, config)
        full.copyPixelsFromBuffer(plane.buffer)
        val region = Rect(screenRegion.get())
        if (region.isEmpty || !region.intersect(0, 0, image.width, image.height)) {
            return Bitmap.createBitmap(full, 0, 0, image.width, image.height)
        }
        return Bitmap.createBitmap(full, region.left, region.top, region.width(), region.height())
    }

    /** The network API translates unless both languages' on-device models are downloaded. */
    fun shouldUseSubtitleMode(): Boolean =
        !(TranslationModelManager.isDownloaded(sourceLanguage) && TranslationModelManager.isDownloaded(targetLanguage))

    /** The network and daily-limit checks apply while the network API translates. */
    fun isEnabled(): Boolean = shouldUseSubtitleMode()

    /** On-device translation models are offered for the subtitles. */
    fun isTranslationFeatureEnabled(): Boolean = true

    fun isTimeLimitExceeded(): Boolean = FeatureTrialManager.isExhausted(Feature2.SUBTITLE)
}
