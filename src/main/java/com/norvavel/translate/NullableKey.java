/*
 * Stateless final class overriding both equals and hashCode without any fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class NullableKey {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
