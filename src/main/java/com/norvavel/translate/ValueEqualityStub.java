package com.norvavel.translate;

import androidx.annotation.Nullable;

// Equality and hashing are not supported; both methods always throw.
public final class ValueEqualityStub {
    /**
     * throw null raises NullPointerException on every call, even self-comparison.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
