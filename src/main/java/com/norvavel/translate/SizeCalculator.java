package com.norvavel.translate;

import androidx.annotation.Px;

public interface SizeCalculator {
  /**
   * Implementations return pixels, and recyclerWidth is in pixels too.
   */
  @Px
  int computeSize(GridSpec parent, DividerItem divider, EdgePosition position,
                  @Px int recyclerWidth);
}
