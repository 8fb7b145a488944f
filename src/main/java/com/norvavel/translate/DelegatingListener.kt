/*
 * Adapts one target object to five callback interfaces, and each override casts target to the type
 * it needs. An instance therefore only works for the interface that matches its target's type; any
 * other call throws ClassCastException.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.norvavel.translate.PositionOffsetObserver.OffsetCallback
import kotlinx.coroutines.channels.SendChannel

internal class DelegatingListener(val target: Any) :
    CallbackToFutureAdapter.Resolver<Any?>, Interpolator, OffsetCallback, ImageAnalysis.Analyzer,
    OnApplyWindowInsetsListener {
    /**
     * The frame is offered with trySend, and its result is not checked, so a full or closed
     * channel drops the frame without blocking the analyzer thread.
     */
    override fun analyze(imageProxy: ImageProxy) {
        (target as SendChannel<ImageProxy>).trySend(imageProxy)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val targetView = target as View
        val layoutParams: ViewGroup.MarginLayoutParams =
            targetView.layoutParams as ViewGroup.MarginLayoutParams
        // Turns the target into a spacer as tall as the top system inset, e.g. a 63 px status bar
        // gives height 63. The insets are returned unconsumed.
        layoutParams.height = insets.systemWindowInsetTop
        targetView.setLayoutParams(layoutParams)
        return insets
    }

    /**
     * The value returned here becomes the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        return WaitForRepeatingRequestStart.a(
            target as WaitForRepeatingRequestStart,
            completer
        )
    }

    override fun getInterpolation(v: Float): Float {
        // The easing spec string is parsed again on every call.
        return Easing.getInterpolator(target as String).get(v.toDouble()).toFloat()
    }
}
