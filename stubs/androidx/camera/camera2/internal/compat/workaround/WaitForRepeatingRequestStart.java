/*
 * Stand-in (not CameraX code): the served CameraX 1.5.3 no longer ships this workaround. The app's
 * R8-merged DelegatingListener names its start-streaming future's body as the static a(..): it keeps
 * the completer of that future.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    CallbackToFutureAdapter.Completer<?> mStartStreamingCompleter;

    public static Object a(WaitForRepeatingRequestStart start, CallbackToFutureAdapter.Completer<?> completer) {
        start.mStartStreamingCompleter = completer;
        return "WaitForRepeatingRequestStart[" + start + "]";
    }

}
