/* Stand-in for CameraX's YuvToJpegProcessor, gone from the served camera-core 1.5.3 (not CameraX
 * code): the YUV-to-JPEG capture processor's close handshake, whose future resolver R8 merged into
 * the app's UiCallbackAdapter. The app never builds one; there is no conversion here. */
package androidx.camera.core.internal;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.CaptureProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor implements CaptureProcessor {
    private final Object lock = new Object();
    private boolean closed;
    private CallbackToFutureAdapter.Completer<Object> closeCompleter;

    @Override
    public void onOutputSurface(Surface surface, int imageFormat) {
    }

    @Override
    public void onResolutionUpdate(Size size) {
    }

    @Override
    public void close() {
        synchronized (lock) {
            closed = true;
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }

    /** Keeps the completer that close() completes (at once when already closed). */
    public static Object a(YuvToJpegProcessor processor, CallbackToFutureAdapter.Completer<Object> completer) {
        synchronized (processor.lock) {
            processor.closeCompleter = completer;
            if (processor.closed) {
                completer.set(null);
            }
        }
        return "YuvToJpegProcessor-close";
    }
}
