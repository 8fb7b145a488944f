/*
 * Returns the value that the given FrameMetrics holds under metric id 2.
 */
package com.norvavel.translate;

import android.view.FrameMetrics;

public final class FrameMetricsUtil {
   public static long getMetricValue(FrameMetrics metrics) {
      return metrics.getMetric(2);
   }
}
