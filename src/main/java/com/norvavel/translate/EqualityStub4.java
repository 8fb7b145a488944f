/*
 * Final class whose equals and hashCode both throw NullPointerException on every call.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityStub4 {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
