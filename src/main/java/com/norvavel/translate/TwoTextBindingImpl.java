/*
 * Binds two text views of a layout rooted in a FrameLayout to HeaderBinding. Since there are no
 * variables, it keeps only a dirty flag, following the same construct, tag and invalidate sequence
 * as the other bindings here.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBindingImpl extends HeaderBinding {

    /**
     * tv_other_text takes slot 1 and intro_two takes slot 2. Slot 0 is the root, so mapBindings is
     * given 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_text, 1);
        sViewsWithIds.put(R.id.intro_two, 2);
    }

    /**
     * Nonzero from the start, so a pending rebind is reported before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public TwoTextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                                                              3, null,
                                                              sViewsWithIds));
    }

    private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first, then slot 1, following HeaderBinding's parameter order.
        super(bindingComponent, root, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
