package com.norvavel.translate;

import android.os.Build;
import android.text.TextUtils;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.io.IOException;

import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class PreviewSurfaceProvider implements Preview.SurfaceProvider, CountProvider {
    @Override
    public int size() {
        String s = CommonUtils.toLowerCaseOrNull(Build.MODEL);
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        return (s.contains("google_sdk") || s.contains("emulator") || s.contains("android sdk built for x86") || s.contains("sdk_gphone")) ? 1 : 2;
    }
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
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
        out.emit(preamble);
        out.emit(s);
        out.emit(conclude);
    }
}
