package com.norvavel.translate;

import android.graphics.drawable.Drawable;

import androidx.annotation.Px;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface SizeProvider {

  /** Returns a size in pixels for the given inputs. */
  @Px
  int getPixelSize(Grid insets, DividerItem child, Drawable parent);
}
