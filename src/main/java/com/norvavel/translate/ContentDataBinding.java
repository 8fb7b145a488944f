/*
 * Binds a layout that has a root FrameLayout and two text views and no variables. It only tracks
 * whether a rebind is pending, through a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ContentDataBinding extends PhrasesListActivityBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.phraselistActivityContentCard, 1);
        VIEW_IDS.put(R.id.phraseListActivityContentText, 2);
    }

    /**
     * Starts at -1, with all bits set, so bindings are already pending before the constructor
     * calls invalidateAll. Reads and writes of this flag happen under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ContentDataBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        AppCompatTextView contentCard = (AppCompatTextView) bindings[1];
        AppCompatTextView contentText = (AppCompatTextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
