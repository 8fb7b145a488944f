/*
 * Declares equals and hashCode overrides for a class with no fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKey4 {
    public ValueKey4() {
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
