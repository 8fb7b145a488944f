/*
 * Supplies CameraX preview surfaces backed by an off-screen SurfaceTexture, and reports a device
 * class number from the model name. size() is independent of the camera path, and emitAll is a
 * separate static helper that writes three strings through an XMLBeans code printer.
 */
package com.norvavel.translate;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.io.IOException;

import org.apache.xmlbeans.impl.schema.CodePrinterAccess;
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class PreviewSurfaceProvider implements Preview.SurfaceProvider, CountProvider {
    @Override
    public int size() {
        // A null or empty model gives 0, a lower-cased model containing one of the emulator
        // markers gives 1, and any other device gives 2.
        String s = CommonUtils.toLowerCaseOrNull(Build.MODEL);
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        return (s.contains("google_sdk") || s.contains("emulator") || s.contains("android sdk built for x86") || s.contains("sdk_gphone")) ? 1 : 2;
    }
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        provideExtraPreviewSurface(surfaceRequest);
    }

    /** CameraX's extra preview (CameraUseCaseAdapter.createExtraPreview's surface provider): a detached SurfaceTexture. */
    private static void provideExtraPreviewSurface(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer is sized to the requested resolution so the camera's frames match the
        // surface.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The direct executor runs the result callback on whichever thread delivers the result;
        // surface and texture are released only once CameraX reports it is done with the surface,
        // not when this method returns.
        surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), result -> {
            surface.release();
            surfaceTexture.release();
        });
    }
    /**
     * Emits the preamble, the expression and the conclusion in this order.
     */
    public static void emitAll(
            SchemaTypeCodePrinter out,
            String preamble,
            String s,
            String conclude)
            throws IOException {
        CodePrinterAccess.emit(out, preamble);
        CodePrinterAccess.emit(out, s);
        CodePrinterAccess.emit(out, conclude);
    }
}
