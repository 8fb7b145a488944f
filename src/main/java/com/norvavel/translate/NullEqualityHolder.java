/*
 * Every equals or hashCode call throws NullPointerException through throw null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class NullEqualityHolder {

  @Override
  public boolean equals(@Nullable Object o) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
