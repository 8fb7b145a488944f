/*
 * Reads a frame's total duration, in nanoseconds, from Android FrameMetrics.
 */
package com.norvavel.translate;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {
    public static long getTotalDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }
}
