/*
 * Field-less class that replaces Object's identity equality and hashing with its own overrides.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ComparableKey {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
