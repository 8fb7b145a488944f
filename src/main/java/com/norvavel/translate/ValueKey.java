/*
 * Final class whose only declared members are equals and hashCode overrides.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKey {

  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
