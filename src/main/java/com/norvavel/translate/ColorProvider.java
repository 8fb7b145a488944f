/*
 * Gives a DividerItem's color in a Grid as a nullable boxed int.
 */
package com.norvavel.translate;

import androidx.annotation.ColorInt;

public interface ColorProvider {
    @ColorInt
    Integer getColor(DividerItem item, Grid spec);
}
