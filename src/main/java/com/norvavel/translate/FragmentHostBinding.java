/*
 * Data-binding class for a layout whose only mapped child is the voice fragment container. It adds
 * no fields to PhrasesListActivityBinding. Construction tags the root and marks the binding dirty,
 * and because no variables exist, executeBindings only clears the dirty flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentHostBinding extends PhrasesListActivityBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.voiceFragmentContainer, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentHostBinding(@NonNull View root0, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are requested: 0 for the root and 1 for the container from VIEW_ID_MAP. The
        // private constructor reads only slot 0, which must be a ConstraintLayout or its cast
        // fails.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 2, null, VIEW_ID_MAP));
    }

    private FragmentHostBinding(DataBindingComponent bindingcomponent, View root0, Object[] bindings) {
        super(bindingcomponent, root0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
