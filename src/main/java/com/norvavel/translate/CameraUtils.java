/*
 * Static helpers around a CameraX CameraInternal: they hand out its internal control and info
 * under the public CameraControl and CameraInfo types, wrap it in a one-element set, and supply a
 * default camera config. The config and enable calls accept their arguments and do nothing.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraUtils {
    @NonNull
    public static CameraControl cameraControlOf(CameraInternal cameraInternal) {
        return cameraInternal.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo cameraInfoOf(CameraInternal cameraInternal) {
        return cameraInternal.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet<CameraInternal> singleCameraSet(CameraInternal cameraInternal) {
        // A LinkedHashSet keeps insertion order and stays mutable, so callers may add more cameras
        // after this one.
        return new LinkedHashSet<>(
                Collections.singleton(cameraInternal));
    }

    public static void applyConfig(CameraInternal cameraInternal,
                                    @Nullable final CameraConfig cameraConfig) {
      //intentionally blank
    }

    public static void setEnabled(CameraInternal cameraInternal, boolean b) {
        //intentionally blank
    }

    @NonNull
    public static CameraConfig emptyConfig(CameraInternal cameraInternal) {
        // The camera argument is not read; every camera gets CameraConfigs.defaultConfig().
        return CameraConfigs.defaultConfig();
    }
}
