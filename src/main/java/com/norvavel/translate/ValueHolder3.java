/*
 * Final class with no fields that overrides both equals and hashCode from Object.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolder3 {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
