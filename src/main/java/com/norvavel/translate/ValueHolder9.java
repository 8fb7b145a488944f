/*
 * Declares a final class with no fields whose only members override equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolder9 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
