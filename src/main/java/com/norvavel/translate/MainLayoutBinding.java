/*
 * Data binding for a layout with 18 id-mapped views. The mapped views are handed to
 * HeadsetStatusBinding, and the root ConstraintLayout sits at index 0. No variables or observable
 * fields are bound, so the only state is one dirty flag. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it. All three methods lock
 * on this instance.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainLayoutBinding extends HeadsetStatusBinding {

    /**
     * Maps each view id to its slot in the bindings array, 1 through 18. Slot 0 is kept for the
     * root, which mapBindings fills without an entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.status_bar_view, 1);
        sparseIntArray.put(R.id.description_text, 2);
        sparseIntArray.put(R.id.back_arrow_image, 3);
        sparseIntArray.put(R.id.recognition_text, 4);
        sparseIntArray.put(R.id.bottom_panel_layout, 5);
        sparseIntArray.put(R.id.close_button_image, 6);
        sparseIntArray.put(R.id.headset_model_text, 7);
        sparseIntArray.put(R.id.connection_status_text, 8);
        sparseIntArray.put(R.id.control_menu_layout, 9);
        sparseIntArray.put(R.id.primary_action_button_layout, 10);
        sparseIntArray.put(R.id.primary_action_button_text, 11);
        sparseIntArray.put(R.id.primary_action_progress_bar, 12);
        sparseIntArray.put(R.id.record_active_text, 13);
        sparseIntArray.put(R.id.secondary_action_button_layout, 14);
        sparseIntArray.put(R.id.secondary_action_button_image, 15);
        sparseIntArray.put(R.id.tertiary_action_button_text, 16);
        sparseIntArray.put(R.id.side_arrow_image, 17);
        sparseIntArray.put(R.id.translated_text, 18);
    }

    /**
     * Starts as all bits set, so the binding counts as pending before the first executeBindings,
     * even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public MainLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 19 slots are needed: the root at index 0 plus the 18 ids in viewIdIndex.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIdIndex));
    }

    // Receives the mapped views so the super constructor can be called with them first.
    private MainLayoutBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[3], // back_arrow_image
                (TextView) bindings[9], // control_menu_layout
                (TextView) bindings[7], // headset_model_text
                (TextView) bindings[8], // connection_status_text
                (ConstraintLayout) bindings[17], // side_arrow_image
                (ConstraintLayout) bindings[14], // secondary_action_button_layout
                (ConstraintLayout) bindings[11], // primary_action_button_text
                (TextView) bindings[10], // primary_action_button_layout
                (AppCompatImageView) bindings[4], // recognition_text
                (View) bindings[1] // status_bar_view
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(view);
        // Marks the binding dirty and schedules the first bind pass as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag, which makes hasPendingBindings
            // false until the next invalidateAll.
            this.dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        // Called outside the lock, so the flag is already visible when the rebind is scheduled and
        // the lock is not held during scheduling.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, so callers are always told the variable was accepted
        // even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int variableId) {
        // Returns false, so an observable change never triggers a rebind.
        return false;
    }
}
