package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Final class whose equals and hashCode overrides both throw NullPointerException, so neither call
 * returns normally.
 */
public final class EqualityStub8 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
