/*
 * Final class with no fields that overrides equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ProtoKey {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
