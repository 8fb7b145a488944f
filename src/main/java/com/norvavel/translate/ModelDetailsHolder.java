/*
 * Wraps the ModelDetails held in a ValueHolder8. Equality and hash depend only on that key.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ModelDetailsHolder {
    public final ModelDetails key;

    public ModelDetailsHolder(ValueHolder8 holder) {
        // A value that is not a ModelDetails throws ClassCastException here; a null value passes
        // and yields a null key.
        this.key = (ModelDetails) holder.value;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelDetailsHolder)) {
            return false;
        }
        ModelDetailsHolder keyHolder2 = (ModelDetailsHolder) obj;
        return ObjectsUtil.equal(this.key, keyHolder2.key)
                && ObjectsUtil.equal(null, null)
                && ObjectsUtil.equal(null, null)
                && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, null, null, null});
    }
}
