/*
 * Data binding for a layout with a status bar, a back area, and continue, skip and terms views.
 * The public constructor resolves seven view slots once through mapBindings and passes them up.
 * The binding declares no variables, so rebinding only clears its dirty flag.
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

import com.base.subscribe.widget.StatusBar;

public final class StatusBarBinding extends ToolbarBinding {
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 has no entry here and is
        // read as the root ConstraintLayout.
        idMap.put(R.id.vStatus, 1);
        idMap.put(R.id.back_btn, 2);
        idMap.put(R.id.continue_btn, 3);
        idMap.put(R.id.skip_btn, 4);
        idMap.put(R.id.terms_of_use_btn, 5);
        idMap.put(R.id.terms_pp, 6);
    }

    public StatusBarBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The count of 7 is the six ids above plus slot 0; null means there are no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
    }

    // Receives the views resolved once by mapBindings.
    private StatusBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order: 3, 4, 5 and 6, then 1 for the
        // StatusBar. Slot 2 is read separately below.
        super(bindingComponent,
                view,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (StatusBar) bindings[1]);
        ConstraintLayout backLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding; invalidateAll then marks it dirty and schedules the
        // first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so executing the bindings only clears the flag.
            dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }
}
