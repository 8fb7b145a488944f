/*
 * Thin static wrappers over platform calls: one reads FrameMetrics metric 1, and the other sets
 * whether a DownloadManager request requires charging.
 */
package com.norvavel.translate;

import android.app.DownloadManager;
import android.view.FrameMetrics;

public final class SystemApiHelper {
    public static long getMetricValue(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }
    public static void applyChargingRequirement(DownloadManager.Request request, boolean enabled) {
        request.setRequiresCharging(enabled);
    }
}
