/*
 * Mutable holder of gradient style values: an enable flag, start and end coordinates, a single
 * colour or a colour array, a stop count, an offset and a stop list, tied to an owning
 * ChartStyleState.
 */
package com.norvavel.translate;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class ChartStyleParams {
   public ChartStyleState owner;
   public boolean enabled;
   public int startX;
   public int startY;
   public int endX;
   public int endY;
   @ColorInt
   public int color;
   @ColorInt
   public int[] colors = null;
   public int stopCount = 0;
   public int offset = 0;
   public final ArrayList stops = new ArrayList<>();
}
