/*
 * Its equals and hashCode both throw NullPointerException, so it cannot be compared or hashed.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class KeyHolder {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
