package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Both overrides throw NullPointerException, so instances cannot be compared or hashed.
 */
public final class StubEquality {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
