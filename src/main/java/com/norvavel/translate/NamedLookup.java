/*
 * Looks up an EncoderFactory by name; implementations may return null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public interface NamedLookup {
   @Nullable
   EncoderFactory lookup(String name);
}
