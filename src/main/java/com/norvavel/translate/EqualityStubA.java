/*
 * Final class that overrides equals and hashCode, and each of them ends by throwing instead of
 * returning a value.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityStubA {
  @Override
  public final boolean equals(@Nullable Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
