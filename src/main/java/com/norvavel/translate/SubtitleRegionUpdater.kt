/*
 * Handles a newly chosen subtitle region, given as a window rect and a screen rect. After the
 * selection layout is removed, it stops with an error handler when CallbackRegistry.isEnabled()
 * holds and either the network is down or the subtitle trial is exhausted. Otherwise it saves the
 * window rect and publishes the screen rect. On the first start it builds the capture pipeline: a
 * handler thread, media projection, ImageReader and virtual display, whose frames reach
 * OcrImageListener. All pipeline state lives in CallbackRegistry, and started keeps it from being
 * built twice.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.raltevo.simple.module.subtitle.floating.SubtitleTranslationView
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtLeast

class SubtitleRegionUpdater(val service: SubtitleFloatService) : Function2<Rect, Rect, Unit> {
    override fun invoke(windowRegion: Rect, screenRegion: Rect) {
        val service = service
        service.removeRegionLayout()
        if (CallbackRegistry.isEnabled() && !NetworkUtils.isNetworkAvailable(service)) {
            SubtitleFloatService.handleNetworkError(service)
        } else if (CallbackRegistry.isEnabled() && FeatureTrialManager.isExhausted(Feature2.SUBTITLE)) {
            SubtitleFloatService.handleDailyLimitReached(service)
        } else {
            // Saved as "left,top,right,bottom", so Rect(10, 200, 1070, 600) becomes
            // "10,200,1070,600".
            SubtitleTranslateSpHolder.INSTANCE.putString(
                "key_subtitle_region",
                windowRegion.left.toString() + "," + windowRegion.top + "," + windowRegion.right + "," + windowRegion.bottom,
            )
            CallbackRegistry.screenRegion.set(screenRegion)
            // The pipeline is built once; later calls only update the saved rect, screen region,
            // icon and view.
            if (!CallbackRegistry.started) {
                CallbackRegistry.started = true
                CallbackRegistry.frameCount = 0
                CallbackRegistry.lastTime = 0L
                val handlerThread = HandlerThread("SubtitleTranslateManager")
                CallbackRegistry.handlerThread = handlerThread
                handlerThread.start()
                CallbackRegistry.handler = Handler(handlerThread.looper)
                // The same checks run again, but they report through failureCallback: -1 when
                // there is no network and -2 when the trial is exhausted.
                if (CallbackRegistry.isEnabled() && !NetworkUtils.isNetworkAvailable(service)) {
                    CallbackRegistry.failureCallback?.invoke(-1)
                } else if (CallbackRegistry.isEnabled() && FeatureTrialManager.isExhausted(Feature2.SUBTITLE)) {
                    CallbackRegistry.failureCallback?.invoke(-2)
                } else {
                    CallbackRegistry.errorMessage = null
                    // The start time is stamped before the capture runnable is posted to the new
                    // thread.
                    CallbackRegistry.startTime = SystemClock.elapsedRealtime()
                    CallbackRegistry.handler?.post(CallbackRegistry.captureRunnable)
                    val mediaProjectionManager = service.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    // resultCode and resultData must already hold a granted projection result; a
                    // null resultData or projection throws here.
                    val mediaProjection = mediaProjectionManager.getMediaProjection(
                        CallbackRegistry.resultCode,
                        CallbackRegistry.resultData!!
                    )!!
                    mediaProjection.registerCallback(MediaProjectionCallback(), CallbackRegistry.callbackHandler)
                    CallbackRegistry.mediaProjection = mediaProjection
                    val densityDpi = service.getResources().getDisplayMetrics().densityDpi
                    val width = ScreenUtils.getScreenWidth()
                    val height = ScreenUtils.getScreenHeight()
                    // The reader spans the full screen and holds at most one image, so each frame
                    // must be closed before the next can be acquired.
                    CallbackRegistry.imageReader = ImageReader.newInstance(width, height, 1, 1)
                    // Fresh timestamp holder, shared by every callback of this listener.
                    val objectRef = Ref.LongRef()
                    val imageReader = CallbackRegistry.imageReader
                    imageReader?.setOnImageAvailableListener(OcrImageListener(objectRef, service), CallbackRegistry.handler)
                    // The display uses the reader's own size and the screen density, so captured
                    // frames match the reader.
                    CallbackRegistry.virtualDisplay = CallbackRegistry.mediaProjection?.createVirtualDisplay(
                        "ScreenCapture",
                        width,
                        height,
                        densityDpi,
                        16,
                        CallbackRegistry.imageReader!!.getSurface(),
                        null as VirtualDisplay.Callback?,
                        null as Handler?,
                    )
                }
            }
            service.floatButton?.iconView?.setImageResource(if (CallbackRegistry.started) R.drawable.ic_subtitle_translate_float_start else R.drawable.ic_subtitle_translate_float_stop)
            // place the translation view 144dp above the selected region, but not above the screen top
            val intValue = (windowRegion.top - DensityUtils.dpToPx(144.0f)).coerceAtLeast(0)
            // The view is added only once, so later region changes do not move its existing
            // position.
            if (service.translationView == null) {
                val translationView = SubtitleTranslationView(service, null)
                service.translationView = translationView
                val layoutParams = translationView.windowParams
                layoutParams.y = intValue
                translationView.windowManager.addView(translationView, layoutParams)
            }
        }
    }
}
