/*
 * Both equals and hashCode always throw NullPointerException, so instances cannot be compared or
 * used as hash keys.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class UnsupportedKey {
    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
