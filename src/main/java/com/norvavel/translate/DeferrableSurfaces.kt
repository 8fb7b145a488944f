package com.norvavel.translate

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeoutException

/** What camera-core's surface-list timeout step holds: the list future, its completer and the timeout. */
class d61(
    @JvmField val future: ListenableFuture<*>,
    @JvmField val completer: CallbackToFutureAdapter.Completer<*>,
    @JvmField val timeout: Long
)

/** camera-core's DeferrableSurfaces timeout step under its R8 name (StartupTask kind 0 runs it). */
object DeferrableSurfaces {
    /** A surface list still pending when the timeout fires fails with a TimeoutException and is cancelled. */
    @JvmStatic
    fun a(task: d61) {
        if (!task.future.isDone) {
            task.completer.setException(TimeoutException("Cannot complete surfaceList within " + task.timeout))
            task.future.cancel(true)
        }
    }
}
