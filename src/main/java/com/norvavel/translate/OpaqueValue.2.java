package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Declares no fields, yet overrides both equals and hashCode together.
 */
public final class OpaqueValue {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
