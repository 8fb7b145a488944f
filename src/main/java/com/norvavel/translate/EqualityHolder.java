/*
 * Declares a final class whose only members override equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class EqualityHolder {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
