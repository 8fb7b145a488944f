/*
 * Measures the maximum and minimum pixel size of a divider item for a grid.
 */
package com.norvavel.translate;

import androidx.annotation.Px;

public interface PixelSizeProvider {
    @Px
    int measureMax(DividerItem dividerItem, Grid gridSpec);

    @Px
    int measureMin(DividerItem dividerItem, Grid gridSpec);
}
