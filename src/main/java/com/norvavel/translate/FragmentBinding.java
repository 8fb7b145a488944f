/*
 * Data binding for a layout with a ConstraintLayout root that holds a FragmentContainerView with
 * the id cameraFragmentContainer. The constructor maps both views into an array of size 2 by
 * index, clears the root's tag, tags the root with this binding and calls invalidateAll. The
 * layout has no variables or expressions. So executeBindings only clears dirtyFlags, onFieldChange
 * reports no change and setVariable stores nothing.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentBinding extends PhrasesListActivityBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and the
     * container is slot 1.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.cameraFragmentContainer, 1);
    }

    public FragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        // Every bit is set until invalidateAll, at the end of the constructor, narrows the flags
        // to the single bit 1.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flag is read and written only under this lock, in hasPendingBindings and
        // invalidateAll as well, so every thread sees the same value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses. requestRebind runs after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, @Nullable Object obj) {
        // true for any id, although no variable is kept.
        return true;
    }
}
