/*
 * Data-binding class for a layout whose views are found by the ids in VIEW_INDEX_MAP; it declares
 * no variables, so binding does no more than clear a dirty flag. The public constructor maps the
 * view tree into an eight-slot array and passes the typed views to the superclass. It then tags
 * the root and calls invalidateAll, which sets the flag to 1 and requests a rebind.
 * executeBindings later sets the flag back to zero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ActivityMsgDetailBinding extends AbstractLayoutBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * indices here start at 1 and must stay below the size 8 passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.layout, 1);
        VIEW_INDEX_MAP.put(R.id.pb, 2);
        VIEW_INDEX_MAP.put(R.id.tip_tv, 3);
        VIEW_INDEX_MAP.put(R.id.cancel_iv, 4);
        VIEW_INDEX_MAP.put(R.id.speed_tv, 5);
        VIEW_INDEX_MAP.put(R.id.size_tv, 6);
        VIEW_INDEX_MAP.put(R.id.progress_tv, 7);
    }

    /**
     * Starts at -1, so every bit reads as pending until invalidateAll sets it to 1; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1;

    public ActivityMsgDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 8, null, VIEW_INDEX_MAP));
    }

    private ActivityMsgDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatImageView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5]);

        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
