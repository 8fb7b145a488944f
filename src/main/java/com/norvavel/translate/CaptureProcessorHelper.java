package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CaptureProcessor;
import androidx.camera.core.impl.utils.futures.Futures;

public final class CaptureProcessorHelper {

    // Nothing to release.
    public static void releaseProcessor(CaptureProcessor processor) {
    }

    @NonNull
    public static ResultFuture createCompletedFuture(CaptureProcessor processor) {
        return Futures.immediateFuture(null);
    }
}
