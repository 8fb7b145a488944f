/*
 * BindingEntry that records a binding target and an index taken from the layoutId argument; target
 * must be non-null at construction but stays mutable and nullable afterwards, while index is
 * fixed.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class ScopedTarget extends BindingEntry {
    @Nullable
    public BindingTarget target;
    public final int index;

    public ScopedTarget(@NonNull BindingTarget target, int layoutId) {
        this.target = target;
        this.index = layoutId;
    }
}
