/*
 * Data-binding class for a crop-screen layout that finds twelve child views by id and hands them
 * to CropScreenBinding as typed fields. Construction maps the views, tags the root, then marks the
 * binding dirty. No variables or observable fields exist, so a rebind only clears the dirty flag.
 * mDirtyFlags, read and written under the instance lock, is the only state the methods share.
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

import com.raltevo.simple.module.camera.ConstrainedCropImageView;

public final class ActivityCropImageBinding extends CropScreenBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * twelve ids fill slots 1 to 12 and mapBindings is asked for 13 entries.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ok_button, 1);
        VIEW_ID_MAP.put(R.id.cancel_button, 2);
        VIEW_ID_MAP.put(R.id.back_button, 3);
        VIEW_ID_MAP.put(R.id.camera_text_view_cta_two, 4);
        VIEW_ID_MAP.put(R.id.cta_screen_cancel_btn, 5);
        VIEW_ID_MAP.put(R.id.option_image_view, 6);
        VIEW_ID_MAP.put(R.id.option_image_view_two, 7);
        VIEW_ID_MAP.put(R.id.camera_text_view_cta_four, 8);
        VIEW_ID_MAP.put(R.id.camera_text_view_cta, 9);
        VIEW_ID_MAP.put(R.id.camera_text_view_cta_threee, 10);
        VIEW_ID_MAP.put(R.id.camera_text_view_cta_three, 11);
        VIEW_ID_MAP.put(R.id.option_layout, 12);
    }

    /**
     * Nonzero means a rebind is pending. It starts at -1, so the binding counts as dirty until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    private ActivityCropImageBinding(DataBindingComponent bindingcomponent, View root0, Object[] bindings) {
        // Slots reach the superclass in the order 6, 7, 2, 3, 8, 9, 10, 11, 1, 12. Changing an
        // id's number in VIEW_ID_MAP therefore changes which field receives that view.
        super(bindingcomponent, root0, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[2], (ConstrainedCropImageView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables exist, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only resets the flag, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
