/*
 * Data binding for a layout with a title area, a back image, a tab strip and a ViewPager2. The
 * constructor maps the inflated tree into an array by view id and passes the typed views to
 * TabPagerBinding. It then tags the root and marks the binding dirty so that a rebind is
 * scheduled. The layout has no variables or observed fields, so executeBindings only clears the
 * dirty flag that hasPendingBindings reports.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBindingImpl extends TabPagerBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 of the bindings array holds the root view, so these ids fill slots 1 to 5, and
        // the constructor's casts depend on these exact indexes.
        viewIdToIndex.put(R.id.tvTitle, 1);
        viewIdToIndex.put(R.id.titleLayout, 2);
        viewIdToIndex.put(R.id.back, 3);
        viewIdToIndex.put(R.id.tabLayout, 4);
        viewIdToIndex.put(R.id.viewPager, 5);
    }

    /**
     * The field starts as -1, with every bit set, so the binding already counts as pending before
     * the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 6 is the array size: the root plus the five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }

    private ActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (AppCompatImageView) bindings[3],
                (ViewPager2) bindings[5],
                (TabLayout) bindings[4],
                (View) bindings[1]
        );
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[2];
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
