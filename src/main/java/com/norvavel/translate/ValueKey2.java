/*
 * Final class with no fields that overrides both equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKey2 {

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }
}
