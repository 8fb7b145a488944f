/* Stand-in for CameraX's CaptureProcessor interface, gone from the served camera-core 1.5.3: a
 * processor that turns captured images into output images on a surface. */
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

public interface CaptureProcessor {
    void onOutputSurface(Surface surface, int imageFormat);

    void onResolutionUpdate(Size size);

    default void close() {
    }
}
