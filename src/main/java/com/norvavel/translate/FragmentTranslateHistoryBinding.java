/*
 * A data binding for a layout with a RecyclerView, an ImageView, a TextView and a Group under a
 * ConstraintLayout root. The static table maps those view ids to slots 1 to 4 of the array that
 * mapBindings fills, with slot 0 holding the root. The private constructor casts each slot to its
 * view type. dirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. setVariable and onFieldChange change nothing.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTranslateHistoryBinding extends HistoryListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_translate_content, 1);
        sViewsWithIds.put(R.id.iv_translate_content, 2);
        sViewsWithIds.put(R.id.tv_translate_content, 3);
        sViewsWithIds.put(R.id.gp, 4);
    }

    /**
     * Starts at -1, so the binding reports pending bindings before invalidateAll runs; any nonzero
     * value counts as dirty.
     */
    public long dirtyFlags = -1;

    public FragmentTranslateHistoryBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the slot count: the root plus the four mapped views.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private FragmentTranslateHistoryBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (Group) bindings[4],
                (RecyclerView) bindings[1]
        );
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[3];

        ConstraintLayout constraintLayout =
                (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        setRootTag(rootView);
        // This sets the flag to 1 and schedules a rebind, so executeBindings runs on the next
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is read and written under the instance lock, so invalidation on one thread and
        // binding on another see a consistent value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for any id and value without storing anything.
        return true;
    }
}
