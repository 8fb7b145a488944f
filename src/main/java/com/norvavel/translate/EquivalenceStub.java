/*
 * Final class whose only declared members override equals and hashCode from Object.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EquivalenceStub {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
