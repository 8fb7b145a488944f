package com.norvavel.translate

import android.view.Surface
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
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
            0 -> CameraX.d(que as CameraX, p as CallbackToFutureAdapter.Completer<Void?>)
            1 -> SurfaceRequest.b(que as Consumer<SurfaceRequest.Result>, p as Surface)
            2 -> (que as HistoryViewModel2).stateFlow.b(UiEvent.RecentList(p as List<Message>))
            else -> (que as ErrorSource).listener.onError(p as JSONObject)
        }
    }
}
