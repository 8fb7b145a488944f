/*
 * Concrete binding for a list screen with a back button, a title container, an included search
 * layout and a phrase-section RecyclerView. The constructor maps the inflated tree into a
 * seven-slot array, hands the typed views to ContentListBinding and marks everything dirty. The
 * layout declares no variables, so executeBindings only clears the dirty state.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityDetailBinding extends ContentListBinding {
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Nonzero while bindings are pending; every read and write synchronizes on this binding.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.search_container, 2);
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(androidx.media.R.id.title, 5);
        sViewsWithIds.put(R.id.phrases_section_list, 6);
    }

    public ActivityDetailBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 7 is the slot count, one per mapped view at indices 0 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 2 is the include's root view, wrapped in its own IncludedLayoutBinding, or null
        // when the include is absent.
        super(dataBindingComponent, view, (ImageView) mapBindings[4], (RecyclerView) mapBindings[6],
                mapBindings[2] != null ? IncludedLayoutBinding.bind((View) mapBindings[2]) : null, (FrameLayout) mapBindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // Tags the root with this binding so a later DataBindingUtil.bind on the same view can
        // find it.
        setRootTag(view);
        // Sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing bindings only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
