package com.norvavel.translate

import android.view.Surface
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import com.raltevo.simple.bean.Language
import org.json.JSONObject

/**
 * One Runnable serves several calls, chosen by type. que and p must have the types that branch
 * casts to, or run throws ClassCastException.
 */
class DispatchRunnable9(private

val type: Int,
                        private val que: Any,
                        private val p: Any,) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            // CameraX's and SurfaceRequest's own lambda bodies (R8 merged them here): the served 1.5.3
            // keeps them private, so kind 0 calls CameraX's shutdown-done body and kind 1 reports the
            // surface as already provided.
            0 -> ServedLambdas.call(CameraX::class.java, que as CameraX, "lambda\$shutdownInternal\$3", p as CallbackToFutureAdapter.Completer<Void?>)
            1 -> ServedLambdas.call(SurfaceRequest::class.java, null, "lambda\$provideSurface\$5", que as Consumer<SurfaceRequest.Result>, p as Surface)
            2 -> (que as LanguageDialogViewModel).stateFlow.b(UiEvent.RecentHistory(p as List<Language>))
            else -> (que as JsonRequest).callback.onSuccess(p as JSONObject)
        }
    }
}
