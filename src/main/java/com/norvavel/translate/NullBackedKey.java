package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Final class with no state whose equals and hashCode overrides are themselves declared final.
 */
public final class NullBackedKey {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
