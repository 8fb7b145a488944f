/*
 * Final class implementing CallbackHolder.Callback that overrides equals and hashCode, and each of
 * them throws when called instead of returning a value.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityStubB implements CallbackHolder.Callback {
  @Override
  public final boolean equals(@Nullable Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
