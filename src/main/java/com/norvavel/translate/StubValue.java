/*
 * Final class whose only members override hashCode and equals.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class StubValue {
    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        throw null;
    }
}
