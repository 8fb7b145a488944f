/*
 * Runnable that picks one of three deferred actions by its type code, casting the untyped handler
 * and key to what that branch needs. Type 0 passes a camera control and a future completer to
 * updateConfig, type 1 enqueues a runnable on a dispatch queue, and any other value sends a search
 * action from a language dialog. A handler or key of the wrong class throws ClassCastException at
 * the cast.
 */
package com.norvavel.translate

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.camera.camera2.interop.Camera2CameraControlLambdas
import androidx.lifecycle.DispatchQueueLambdas

class DispatchingRunnable2(val type: Int, val handler: Any, val key: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val handler = handler as Camera2CameraControl
                val key = key as CallbackToFutureAdapter.Completer<Void>
                Camera2CameraControlLambdas.updateConfig(handler, key)
            }
            1 -> {
                // DispatchQueue is internal to lifecycle-common; the stand-in casts it.
                val dispatchQueue = handler
                val runnable = key as Runnable
                DispatchQueueLambdas.enqueue(dispatchQueue, runnable)
            }
            else -> {
                val fragment = handler as LanguageSelectDialog2
                val content = key as String
                // When the fragment has no actionHandler, the search text is dropped silently.
                fragment.actionHandler?.handleViewAction(DictionaryAction.SearchAction(content))
            }
        }
    }
}
