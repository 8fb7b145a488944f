/*
 * Static helpers between CameraX capture results and camera2 or Exif metadata; copyFlashState
 * reads the flash state from a CameraCaptureResult and writes it into the given ExifData builder.
 */
package com.norvavel.translate;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public final class CameraCaptureResults {

    @NonNull
    public static CaptureResult toCaptureResult(CameraCaptureResult cameraCaptureResult) {
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void copyFlashState(CameraCaptureResult cameraCaptureResult, @NonNull ExifData.Builder builder) {
        builder.setFlashState(cameraCaptureResult.getFlashState());
    }
}
