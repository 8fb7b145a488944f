/*
 * A vision pipeline whose methods do no native work. Each initializer returns the handle 1. Each
 * process variant returns the bytes of an empty pipeline result, whatever frame, bitmap or planes
 * are passed in. Stop reports true, and close, release, start and waitUntilIdle return at once
 * without throwing.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.alt.PipelineException;

import java.nio.ByteBuffer;

public final class NoOpPipeline implements VisionPipeline {
    @Override
    public final void close(long pipeline, long frameManager, long releaseCallback, long resultsCallback, long isolationCallback) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final long initialize(byte[] config, long releaseCallback, long frameManager, long resultsCallback, long isolationCallback, long options) {
        // The config and callback handles are ignored, so the returned handle never depends on
        // them.
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long frameManager) {
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public final byte[] process(long pipeline, long frameManager, long timestamp, byte[] frame, int width, int height, int rotation, int format) {
        // A fresh empty result is built and serialized on each call, and width, height, rotation
        // and format have no effect.
        return PipelineResult.createEmpty().toByteArray();
    }

    @Override
    public final byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format) {
        return PipelineResult.createEmpty().toByteArray();
    }

    @Override
    public final byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation) {
        return PipelineResult.createEmpty().toByteArray();
    }

    @Override
    public final void start(long pipeline) throws PipelineException {
    }

    @Override
    public final boolean stop(long pipeline) {
        // Reports success even though start did nothing.
        return true;
    }

    @Override
    public final void waitUntilIdle(long pipeline) throws PipelineException {
    }
}
