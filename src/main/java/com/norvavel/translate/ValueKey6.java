/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKey6 {

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
