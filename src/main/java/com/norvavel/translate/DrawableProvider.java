/*
 * Supplies the Drawable to draw for a given DividerItem within a Grid parent.
 */
package com.norvavel.translate;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
  Drawable getDrawable(DividerItem divider, Grid parent);
}
