/*
 * Runnable that does one of three camera jobs, chosen by kind, and casts its three untyped
 * arguments to the types that job needs. Kind 0 registers a capture callback on a camera control,
 * and kind 1 takes a picture. Any other kind sets up the fragment's camera: it sizes a preview
 * from the screen and takes the ProcessCameraProvider from a future. It then builds capture and
 * analysis use cases, binds all three to the fragment's lifecycle on the back camera and installs
 * touch handling on the preview. Arguments that don't match the kind fail with ClassCastException
 * at the cast.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.GestureDetector
import android.view.Surface
import android.view.WindowManager
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.Camera2CameraControlLambdas
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import java.util.concurrent.Executor
import java.util.concurrent.Future

class CameraTask(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0: first is the camera control, second the executor the callback runs on, and
            // third the callback.
            0 -> Camera2CameraControlLambdas.addCallback(
                first as Camera2CameraControlImpl,
                second as Executor,
                third as CameraCaptureCallback
            )

            // Kind 1: the captured image is delivered in memory to the OnImageCapturedCallback on
            // the given executor.
            1 -> (first as ImageCapture).takePicture(
                second as Executor,
                third as ImageCapture.OnImageCapturedCallback
            )

            else -> {
                // Any other kind: first is the preview view, second the fragment whose camera
                // fields are filled in, and third the future that yields the camera provider.
                val previewView = first as PreviewView
                val translationFragment = second as CameraTranslationFragment
                val listenableFuture = third as Future<*>
                // Real screen size: 0 without a window manager, -1 without a display
                val widthContext = previewView.context
                // From API 30 the display comes from the view's context and may be null; below
                // that, the default display of the WindowManager is used. getRealMetrics counts
                // the area under the system bars, so the width is the full panel width.
                val width = run {
                    val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        widthContext.display
                    } else {
                        val windowManager =
                            widthContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                                ?: return@run 0
                        windowManager.defaultDisplay
                    }
                    if (display == null) {
                        -1
                    } else {
                        val metrics = DisplayMetrics()
                        display.getRealMetrics(metrics)
                        metrics.widthPixels
                    }
                }
                val heightContext = previewView.context
                // Same lookup as width but reading heightPixels, so a portrait 1080x2400 panel
                // gives Size(1080, 2400) for the preview target.
                val height = run {
                    val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        heightContext.display
                    } else {
                        val windowManager =
                            heightContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                                ?: return@run 0
                        windowManager.defaultDisplay
                    }
                    if (display == null) {
                        -1
                    } else {
                        val metrics = DisplayMetrics()
                        display.getRealMetrics(metrics)
                        metrics.heightPixels
                    }
                }

                // The screen size is only a target, and CameraX picks the nearest resolution the
                // camera supports.
                val preview = Preview.Builder()
                    .setTargetResolution(Size(width, height))
                    .build().apply {
                        setSurfaceProvider(previewView.surfaceProvider)
                    }
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // get() blocks the calling thread until the future completes, and it rethrows any
                // failure wrapped in an ExecutionException.
                translationFragment.cameraProvider = listenableFuture.get() as ProcessCameraProvider
                // Capture favours quality over latency, uses auto flash, does its I/O on the
                // single-thread executor and targets the fragment's target size rather than the
                // screen size.
                translationFragment.imageCapture = ImageCapture.Builder()
                    .setTargetRotation(Surface.ROTATION_0)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .setIoExecutor(BackgroundExecutors.singleThreadExecutor)
                    .setTargetResolution(
                        Size(
                            translationFragment.targetWidth,
                            translationFragment.targetHeight
                        )
                    )
                    .build()
                // Analysis drops frames it can't keep up with, keeping only the newest. It
                // delivers YUV_420_888 at the same target size as capture.
                translationFragment.imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetRotation(Surface.ROTATION_0)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)

                    .setTargetResolution(
                        Size(
                            translationFragment.targetWidth,
                            translationFragment.targetHeight
                        )
                    )
                    .build()

                // unbindAll comes first, so use cases from an earlier setup don't stay bound.
                // Binding to the fragment ties camera start and stop to the fragment's lifecycle.
                translationFragment.cameraProvider?.unbindAll()
                translationFragment.camera =
                    translationFragment.cameraProvider?.bindToLifecycle(
                        translationFragment,
                        cameraSelector,
                        preview,
                        translationFragment.imageCapture,
                        translationFragment.imageAnalysis
                    )

                // Touches on the preview go through a GestureDetector, whose gestures are handled
                // by CameraGestureListener for this preview and fragment.
                previewView.setOnTouchListener(
                    TouchOutsideListener(
                        GestureDetector(
                            previewView.context,
                            CameraGestureListener(previewView, translationFragment)
                        ),
                        0
                    )
                )
                // Runs last, after the use cases are bound and touch handling is in place.
                translationFragment.showGuideIfNeeded(false)
            }
        }
    }
}
