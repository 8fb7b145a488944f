/*
 * Runs one of three deferred jobs chosen by kind, with two untyped arguments cast to what that
 * kind needs. Kinds 0 and 1 forward their pair to a static helper. Any other kind starts camera
 * setup for a translation fragment, which finishes later in CameraTask.
 */
package com.norvavel.translate

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.Camera2CameraControlLambdas
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.FragmentStrictModeLambdas
import androidx.fragment.app.strictmode.Violation
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraStartRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> Camera2CameraControlLambdas.removeCallback(first as Camera2CameraControlImpl, second as CameraCaptureCallback)
            1 -> FragmentStrictModeLambdas.notifyListener(first as FragmentStrictMode.Policy, second as Violation)
            else -> {
                val target = first as CameraTranslationFragment
                val previewView = second as PreviewView
                // Reads the preview's laid-out size into the fragment before the provider is
                // requested. If this runs before layout, both values are 0.
                target.targetWidth = previewView.width
                target.targetHeight = previewView.height
                val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
                // The task runs on the main thread once the provider future completes, and gets
                // the future so it can read the provider.
                cameraProviderFuture.addListener(
                    CameraTask(previewView, target, 2, cameraProviderFuture),
                    ContextCompat.getMainExecutor(previewView.context)
                )
            }
        }
    }
}
