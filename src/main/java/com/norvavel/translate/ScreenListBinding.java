/*
 * Data binding for a list screen with a toolbar, back and clear controls, a SmartRefreshLayout
 * around a RecyclerView, and an empty-state view. The public constructor lets mapBindings fill an
 * array of 11 views through viewIdToIndex and forwards it to the private constructor. That one
 * passes six views to EmptyStateBinding, clears the root's tag, sets the root tag and calls
 * invalidateAll. No variables are bound, so executeBindings only clears dirtyFlags.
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

public final class ScreenListBinding extends EmptyStateBinding {

    /**
     * View id to array slot. Slot 0 is the root ConstraintLayout, and slots 1 to 10 follow the
     * order below.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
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

    public ScreenListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The size 11 is the root plus the ten mapped ids. Adding an id means raising this size
        // and adding a slot to the map.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    // Takes the already mapped views so they can be passed on to the superclass constructor.
    private ScreenListBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The superclass receives back (3), clear (5), constrain_empty_view (8), refreshLayout
        // (6), rvTranslatorHistory (7) and toolbar (2) in that order. A view of a different type
        // in the layout fails these casts with ClassCastException.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[3], (AppCompatTextView) mapBindings[5], (ConstraintLayout) mapBindings[8], (SmartRefreshLayout) mapBindings[6], (RecyclerView) mapBindings[7], (ConstraintLayout) mapBindings[2]);
        // All bits stay set only until invalidateAll, at the end of the constructor, sets the
        // single bit 1.
        this.dirtyFlags = -1L;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[9];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings[4];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[10];
        View view2 = (View) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after the
        // constructor.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is bound, so running the bindings only means clearing the flag under the lock it
        // shares with invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings next runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // The binding watches no observable fields, so it never reports a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, @Nullable Object obj) {
        // Reports every variable as set, for any id, while storing nothing.
        return true;
    }
}
