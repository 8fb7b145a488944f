/*
 * Final class that overrides equals and hashCode and declares nothing else.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueHolder5 {

    @Override
    public boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

}
