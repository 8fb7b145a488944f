/*
 * Data binding that maps three views from a layout, clears their tags and tracks pending work in
 * pendingFlags; it binds no variables, so executing the bindings only clears the flags.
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

public final class TextViewBinding extends ViewDataBindingBase2 {
    
    @Nullable public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 1.
     */
    public long pendingFlags = -1L;

    static {
        // Places the view with id text_view at slot 2 of the three-slot array that mapBindings
        // fills.
        VIEW_IDS.put(R.id.text_view, 2);
    }

    public TextViewBinding(@Nullable DataBindingComponent component, @NonNull View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, VIEW_IDS));
    }

    private TextViewBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], (AppCompatTextView) bindings[0]);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ((FrameLayout) bindings[1]).setTag(null);
        super.textView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock and then asks for a rebind, so
                // hasPendingBindings reports true until executeBindings clears it.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
