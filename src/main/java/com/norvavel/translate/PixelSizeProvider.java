package com.norvavel.translate;

import androidx.annotation.Px;

public interface PixelSizeProvider {
    @Px
    int measureMax(DividerItem dividerItem, GridSpec gridSpec);

    @Px
    int measureMin(DividerItem dividerItem, GridSpec gridSpec);
}
