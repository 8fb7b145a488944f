/*
 * Data binding for a layout whose single mapped view is a ConstraintLayout root, with no variables
 * and no observed fields. dirtyFlags tracks pending work under the instance lock: it starts at -1,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0, which is
 * what hasPendingBindings reports.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentMineLayoutBinding extends BaseBinding {
    public long dirtyFlags = -1L;

    public FragmentMineLayoutBinding(@NonNull View mContentView, @Nullable DataBindingComponent component) {
        // Bindings are mapped before the base constructor runs.
        this(component, mContentView, ViewDataBinding.mapBindings(component, mContentView, 1, null, null));
    }

    private FragmentMineLayoutBinding(@Nullable DataBindingComponent component, @NonNull View mContentView,
            Object[] objects) {
        super(component, mContentView);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(mContentView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since this layout binds no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
