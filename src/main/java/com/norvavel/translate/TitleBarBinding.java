/*
 * Data binding for a title bar layout. Its root ConstraintLayout goes to BaseTitleBarBinding, and
 * its one other id, unlock_premium_features, fills slot 1. No variables are bound, so the dirty
 * flags only say whether a rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleBarBinding extends BaseTitleBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, so this single id gives the array two slots, matching the 2 passed
        // to mapBindings.
        sparseIntArray.put(R.id.unlock_premium_features, 1);
    }

    public TitleBarBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor receives them.
    private TitleBarBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0]);
        // -1 marks everything dirty until the first executeBindings.
        this.mDirtyFlags = -1L;
        AppCompatTextView titleView = (AppCompatTextView) bindings[1];
        // Clears vipTimeEndArea's tag through the superclass field, after mapBindings has already
        // read the layout tags.
        super.vipTimeEndArea.setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 1 and asks for a rebind once the views are in place.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and its value ignored.
        return true;
    }

}
