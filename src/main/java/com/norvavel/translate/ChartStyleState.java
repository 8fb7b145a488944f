/*
 * Mutable holder of drawing settings whose public fields callers set directly: size, colors, mode,
 * gravity, visibility and padding on four sides.
 */
package com.norvavel.translate;

import androidx.annotation.ColorInt;

public final class ChartStyleState {
    public boolean enabled;
    public int width;
    public int height;
    @ColorInt
    public int[] colors;
    public int mode;
    public int gravity;
    public boolean visible;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
}
