/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or hashed.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityStub3 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
