/*
 * Data binding for a layout with a toolbar, a SmartRefreshLayout around a RecyclerView, and
 * empty-state views; it maps eleven view slots and hands six of them to
 * DocumentTranslationHistoryBinding. No variables are bound, so the dirty flags only record
 * whether a rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding extends DocumentTranslationHistoryBinding {

    /**
     * Maps layout ids to slots in the array mapBindings returns; slot 0 is the root, so these ids
     * fill slots 1 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_status, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.place_holder, 4);
        sparseIntArray.put(R.id.clear, 5);
        sparseIntArray.put(R.id.refreshLayout, 6);
        sparseIntArray.put(R.id.rvTranslatorHistory, 7);
        sparseIntArray.put(R.id.constrain_empty_view, 8);
        sparseIntArray.put(R.id.iv_empty_view, 9);
        sparseIntArray.put(R.id.tv_empty_view, 10);
    }

    public RefreshListBinding(@NonNull final View view, @Nullable final DataBindingComponent rootBindingComponent) {
        // The 11 must be one more than the highest slot in sViewsWithIds; adding an id at slot 11
        // would need 12.
        this(view, rootBindingComponent, ViewDataBinding.mapBindings(rootBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, RefreshListBinding.sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor receives them.
    private RefreshListBinding(final View view, final DataBindingComponent rootBindingComponent, final Object[] bindings) {
        // Slots follow sViewsWithIds: back 3, clear 5, constrain_empty_view 8, refreshLayout 6,
        // rvTranslatorHistory 7, toolbar 2. Each cast must match that view's type in the layout.
        super(rootBindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[8], (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[7], (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        final AppCompatImageView iconView = (AppCompatImageView) bindings[9];
        final AppCompatImageView actionIcon = (AppCompatImageView) bindings[4];
        final AppCompatTextView actionText = (AppCompatTextView) bindings[10];
        final View topView = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
