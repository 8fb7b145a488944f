/*
 * Data-binding class for a layout holding a PhotoView, a delete icon and a LottieAnimationView
 * under a root view; it declares no variables. The constructor maps the tree into a five-slot
 * array using VIEW_INDEX_MAP and passes the photo view, root layout and Lottie view to the
 * superclass. It then tags the root and calls invalidateAll to mark the binding dirty and request
 * a rebind.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoLottieBinding extends PhotoViewBinding {

    /**
     * Slots start at 1 because mapBindings puts the root at 0; the highest index, 4, must stay
     * below the array size of 5.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.layout, 1);
        VIEW_INDEX_MAP.put(R.id.delete_iv, 2);
        VIEW_INDEX_MAP.put(R.id.full_photo_view, 3);
        VIEW_INDEX_MAP.put(R.id.favor_lottie_view, 4);
    }

    public long mDirtyFlags = -1;

    public PhotoLottieBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, null, VIEW_INDEX_MAP));
    }

    private PhotoLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0 and 4 hold the photo view, the root layout and the Lottie view. Slot 1
        // (layout) and slot 2 (delete_iv) are not passed to the superclass.
        super(bindingComponent, root,
            (PhotoView) bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (LottieAnimationView) bindings[4]);

        ((View) bindings[0]).setTag(null);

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
        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
