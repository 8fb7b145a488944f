/*
 * Static helpers around a CameraX CaptureProcessor; neither method reads or changes the processor
 * it is given.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CaptureProcessor;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureProcessorHelper {

    // Nothing to release.
    public static void releaseProcessor(CaptureProcessor processor) {
    }

    @NonNull
    public static ListenableFuture<Void> createCompletedFuture(CaptureProcessor processor) {
        // The future is already complete with a null result, so listeners run at once.
        return Futures.immediateFuture(null);
    }
}
