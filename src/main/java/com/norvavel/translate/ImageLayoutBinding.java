/*
 * Data-binding class for a layout with a single id-mapped view, image_iv, under a ConstraintLayout
 * root; it has no variables. The constructor maps the tree into a two-slot array, clears the
 * root's tag, tags the root and calls invalidateAll. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, and executeBindings sets it back to zero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageLayoutBinding extends PhrasesListActivityBinding {

    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.image_iv, 1);
    }

    public long mDirtyFlags = -1;

    public ImageLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Size 2 covers slot 0 for the root and slot 1 for image_iv from VIEW_INDEX_MAP. Here the
        // array is used only to reach the root.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, VIEW_INDEX_MAP);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int m, @Nullable Object oo) {
        // Accepts any variable id and value and reports success without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
