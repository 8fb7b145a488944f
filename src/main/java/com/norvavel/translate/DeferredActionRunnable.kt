/*
 * A Runnable whose action depends on kind. Kind 0 calls Camera2CameraControlImpl.a with the target
 * control and a completer. Any other kind hides the target CardView, resets its translation and
 * alpha, and marks the WebpageTransActivity's container as not showing. Target and argument must
 * match the types cast for that kind.
 */
package com.norvavel.translate

import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.cardview.widget.CardView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.raltevo.simple.module.webpage.WebpageTransActivity

internal class DeferredActionRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> Camera2CameraControlImpl.a(
                target as Camera2CameraControlImpl,
                argument as CallbackToFutureAdapter.Completer<Void>
            )

            else -> {
                val view = target as CardView
                val webpageTransActivity = argument as WebpageTransActivity
                view.visibility = View.GONE
                view.translationY = 0f
                view.alpha = 1f
                webpageTransActivity.isContainerShowing = false
            }
        }
    }

}
