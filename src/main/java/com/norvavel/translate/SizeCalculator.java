/*
 * Computes a divider's size in pixels from its Grid, side and the list width.
 */
package com.norvavel.translate;

import androidx.annotation.Px;

public interface SizeCalculator {
  @Px
  int computeSize(Grid parent, DividerItem divider, DividerSide position,
                  @Px int recyclerWidth);
}
