/*
 * Final class that overrides equals and hashCode and has no fields or other declared methods.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolderB {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
