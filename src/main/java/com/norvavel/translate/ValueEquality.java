/*
 * Overrides equals and hashCode so both always throw NullPointerException when called.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueEquality {

    @Override
    public boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
