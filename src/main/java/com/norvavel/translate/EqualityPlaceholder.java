/*
 * Both equals and hashCode throw NullPointerException, so instances can never be compared or
 * hashed.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityPlaceholder {
  @Override
  public final boolean equals(@Nullable Object paramObject) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
