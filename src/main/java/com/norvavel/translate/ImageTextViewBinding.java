/*
 * Data binding for a layout with a root ConstraintLayout, an image and a text view. It has no
 * variables and observes no fields. Binding only clears a dirty flag, which invalidateAll sets and
 * requestRebind acts on.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextViewBinding extends AbstractTextImageBinding  {

    /**
     * Maps view ids to slots in the bindings array: the image goes to slot 1 and the text to slot
     * 2, and the root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.image, 1);
        VIEW_ID_MAP.put(R.id.te, 2);
    }

    public long dirtyFlags = -1L;

    public ImageTextViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the size of the bindings array: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    // maps the bindings once and hands them to the superclass
    private ImageTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match VIEW_ID_MAP, or the casts fail or swap views.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // creation.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Nothing to bind, so running only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // sets 1.
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

}
