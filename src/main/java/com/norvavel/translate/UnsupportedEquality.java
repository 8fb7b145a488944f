/*
 * Overrides equals and hashCode so that every call to either throws a NullPointerException.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class UnsupportedEquality {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
