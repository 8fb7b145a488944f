/*
 * Data binding for a layout whose ConstraintLayout root holds a single LottieAnimationView. The
 * constructor looks the views up by id into a two-slot array, hands them to
 * AnimationLayoutBinding, clears the root's tag, tags the root and invalidates to schedule a
 * rebind. Nothing is bound, so executeBindings only resets the dirty flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewBindingImpl extends AnimationLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 holds the root, so the animation view lands in slot 1, which the constructor
        // casts to LottieAnimationView.
        viewIdToIndex.put(R.id.permission_animation_view, 1);
    }

    public long dirtyFlags = -1L;

    public ViewBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Array size 2 covers the root plus the one mapped id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToIndex));
    }

    private ViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (LottieAnimationView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        
        this.layoutRoot.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all that happens, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
