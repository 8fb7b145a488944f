/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
public final class ValueWrapper2 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
