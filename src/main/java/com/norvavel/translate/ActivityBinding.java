/*
 * Binds a layout of thirteen identified views, including back, title, the language switch and
 * pickers, setting, start and three step title and image pairs, and hands six of them to
 * AbstractCardBinding. mapBindings fills a slot array using VIEW_IDS, with slot 0 holding the root
 * ConstraintLayout. Rebinding depends only on dirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityBinding extends AbstractCardBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a binding counts as pending from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their binding indexes
    static {
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.switch_language, 3);
        VIEW_IDS.put(R.id.source_language, 4);
        VIEW_IDS.put(R.id.target_language, 5);
        VIEW_IDS.put(R.id.setting, 6);
        VIEW_IDS.put(R.id.start, 7);
        VIEW_IDS.put(R.id.step_1_title, 8);
        VIEW_IDS.put(R.id.step_1_image, 9);
        VIEW_IDS.put(R.id.step_2_title, 10);
        VIEW_IDS.put(R.id.step_2_image, 11);
        VIEW_IDS.put(R.id.step_3_title, 12);
        VIEW_IDS.put(R.id.step_3_image, 13);
    }

    public ActivityBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses 14 slots because VIEW_IDS fills indexes 1 to 13 and index 0 holds the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The slot index decides which view reaches each super parameter: slot 1 is back, 6
        // setting, 4 source_language, 7 start, 3 switch_language and 5 target_language, so
        // changing a VIEW_IDS index reroutes these casts.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
