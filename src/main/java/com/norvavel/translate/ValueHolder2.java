/*
 * Final class with no fields that overrides equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolder2 {
   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
