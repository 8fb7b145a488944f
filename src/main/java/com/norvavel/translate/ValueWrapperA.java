/*
 * Final class that overrides equals and hashCode and declares no fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueWrapperA {

  @Override
  public final boolean equals(@Nullable Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

}
