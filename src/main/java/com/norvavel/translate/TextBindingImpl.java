/*
 * Data binding for a root FrameLayout holding four text views: click, delete, input and switch.
 * Construction resolves five slots through mapBindings, hands the text views to the superclass and
 * schedules a first rebind. Because it declares no variables, executing the bindings only clears
 * the dirty flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBindingImpl extends AbstractTextBinding {
    /**
     * The value -1 marks the binding as pending until executeBindings stores 0.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Id-to-slot map for mapBindings; slot 0 is left for the root FrameLayout.
        idMap.put(R.id.click, 1);
        idMap.put(R.id.delete_btn, 2);
        idMap.put(R.id.layout_input, 3);
        idMap.put(R.id.switch_btn, 4);
    }

    public TextBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the four ids above plus the root; there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    // Receives the views resolved once by mapBindings.
    private TextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes switch (4), delete (2), click (1) and input (3), an order that
        // differs from the slot order.
        super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The root tag links the view to this binding; invalidateAll then sets the flag to 1 and
        // requests a rebind.
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }
}
