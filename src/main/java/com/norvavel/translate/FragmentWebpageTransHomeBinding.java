/*
 * Data-binding class for a webpage translation home layout with no bound variables. The static
 * table maps twenty view ids to slots 1 to 20 of a 21-slot array that mapBindings fills from the
 * inflated view, and slot 0 is the root ConstraintLayout. The private constructor passes selected
 * slots to BaseLayoutBinding, clears the root's tag and schedules a first rebind. invalidateAll
 * sets pendingFlags to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentWebpageTransHomeBinding extends BaseLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so a new binding counts as pending even before invalidateAll runs; the methods
     * below read and write it inside synchronized(this).
     */
    public long pendingFlags = -1;
    static {
        viewIdMap.put(R.id.bar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.translate_change, 3);
        viewIdMap.put(R.id.source_clear, 4);
        viewIdMap.put(R.id.source_panel, 5);
        viewIdMap.put(R.id.source_speak, 6);
        viewIdMap.put(R.id.source_layers, 7);
        viewIdMap.put(R.id.source_copy, 8);
        viewIdMap.put(R.id.source_lang, 9);
        viewIdMap.put(R.id.source_layers2, 10);
        viewIdMap.put(R.id.source_edit, 11);
        viewIdMap.put(R.id.translate_lang, 12);
        viewIdMap.put(R.id.action_grp, 13);
        viewIdMap.put(R.id.result_copy, 14);
        viewIdMap.put(R.id.result_speak, 15);
        viewIdMap.put(R.id.list, 16);
        viewIdMap.put(R.id.result_sep, 17);
        viewIdMap.put(R.id.result_clear, 18);
        viewIdMap.put(R.id.translate_fail, 19);
        viewIdMap.put(R.id.speak_panel, 20);
    }

    public FragmentWebpageTransHomeBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIdMap));
    }

    private FragmentWebpageTransHomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Twelve of the twenty mapped slots go to the superclass, each cast to the type expected
        // at that slot; a layout whose view at that id has another type fails here with
        // ClassCastException.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[15],
                (Layer) bindings[20], (View) bindings[11], (AppCompatImageView) bindings[7], (Layer) bindings[10],
                (Layer) bindings[6], (RecyclerView) bindings[16], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8], (EditText) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object value, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id, accepting the value without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
