/*
 * Reads FrameMetrics metric id 6 for a frame and returns it as a long.
 */
package com.norvavel.translate;

import android.view.FrameMetrics;

public final class FrameDurationReader {
   public static long getFrameDuration(FrameMetrics fm) {
      return fm.getMetric(6);
   }
}
