/*
 * Data-binding class for a photo viewer layout with no bound variables. Five view ids map to slots
 * 1 to 5 of a six-slot array, slot 0 being the root FrameLayout, and the private constructor
 * passes all five, cast to their widget types, to BaseBinding2. Construction clears the root's tag
 * and calls invalidateAll, which sets pendingFlags to 1 and requests a rebind; executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoLayoutBinding extends BaseBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks a new binding as pending; reads and writes happen under synchronized(this).
     */
    public long pendingFlags = -1;
    static {
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.pic_layer, 2);
        viewIdMap.put(R.id.pic_loading, 3);
        viewIdMap.put(R.id.pic_container, 4);
        viewIdMap.put(R.id.pic_copy, 5);
    }

    public PhotoLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private PhotoLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (PhotoView) bindings[2],
                (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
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
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object value, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and does not store the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
