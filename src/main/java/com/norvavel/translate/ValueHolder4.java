/*
 * Declares no fields and overrides only equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolder4 {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
