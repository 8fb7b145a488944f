/*
 * Overrides equals and hashCode so that each call throws a NullPointerException instead of
 * returning.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class NullBackedValue {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
