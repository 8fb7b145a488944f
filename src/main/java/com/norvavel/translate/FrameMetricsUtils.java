/*
 * Static helpers: one reads metric id 4 from a FrameMetrics sample, and the other unwraps an
 * Optional to null when it is empty.
 */
package com.norvavel.translate;

import android.view.FrameMetrics;

import java.util.Optional;

public final class FrameMetricsUtils {
    public static long getFrameDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static Object getOrNull(Optional optional) {
        return optional.orElse(null);
    }
}
