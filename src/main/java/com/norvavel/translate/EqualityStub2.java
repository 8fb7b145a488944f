/*
 * Declares a class whose equals and hashCode throw NullPointerException when called.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityStub2 {

  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
